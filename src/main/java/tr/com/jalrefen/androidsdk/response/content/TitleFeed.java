/*
 * Title entry copying a feed control's identifier, name and props reference; a null control
 * throws.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class TitleFeed implements Feed, Serializable {

    public String ixName;
    public String name;
    public ContentProperty props;

    public TitleFeed(FeedControl control) {

        ixName = control.ixName;
        name = control.name;
        props = control.props;
    }
}
