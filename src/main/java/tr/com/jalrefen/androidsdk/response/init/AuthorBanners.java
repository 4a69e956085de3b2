/*
 * An author banner: an image url plus a target url.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class AuthorBanners implements Serializable {

    public String imageUrl;
    public String url;
}
