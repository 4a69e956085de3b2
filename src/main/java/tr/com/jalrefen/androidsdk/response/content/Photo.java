/*
 * Image reference holding only its url string.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Photo implements Serializable {

    public String url;
}
