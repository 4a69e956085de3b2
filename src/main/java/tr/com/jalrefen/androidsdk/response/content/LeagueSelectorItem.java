/*
 * Copies a content view's identifier, name and props; props is shared by reference, and a null
 * view throws.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class LeagueSelectorItem implements Serializable {

    public String ixName;
    public String name;
    public ContentProperty props;

    public LeagueSelectorItem(ContentView contentView) {

        ixName = contentView.ixName;
        name = contentView.name;
        props = contentView.props;
    }
}
