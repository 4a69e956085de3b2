/*
 * Copies the same five video fields as VideoFeed from one content view, sharing the photo
 * reference; a null view throws.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class VideoRowItem implements Serializable {

    public Photo photo;
    public String title;
    public String url;
    public String duration;
    public String sourceUrl;

    public VideoRowItem(ContentView rawItem) {

        title = rawItem.title;
        sourceUrl = rawItem.sourceUrl;
        url = rawItem.url;
        duration = rawItem.duration;
        photo = rawItem.photo;
    }
}
