/*
 * Feed entry holding a redirect URL, an image URL and a flag, all set by the constructor but left
 * public and writable.
 */
package tr.com.jalrefen.androidsdk.response.content;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RedirectFeed implements Feed {

    public boolean isSporArena;
    public String redirectUrl;
    public String imageUrl;

    public RedirectFeed(boolean isSporArena, String redirectUrl, String imageUrl) {

        this.isSporArena = isSporArena;
        this.redirectUrl = redirectUrl;
        this.imageUrl = imageUrl;
    }
}
