/*
 * Footer entry whose title comes from the feed control and whose redirect URL comes from the
 * caller; a null control throws.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsFooterFeed implements Feed, Serializable {

    public String title;
    public String redirectUrl;

    public RelatedNewsFooterFeed(FeedControl rawControl, String redirectUrl) {

        title = rawControl.title;
        this.redirectUrl = redirectUrl;
    }
}
