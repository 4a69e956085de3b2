/*
 * Single video entry that copies title, source URL, page URL, duration and photo from a content
 * view. The photo is shared by reference, and a null view throws.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class VideoFeed implements Feed, Serializable {

    public Photo photo;
    public String title;
    public String url;
    public String sourceUrl;
    public String duration;

    public VideoFeed(ContentView rawItem) {

        title = rawItem.title;
        sourceUrl = rawItem.sourceUrl;
        url = rawItem.url;
        duration = rawItem.duration;
        photo = rawItem.photo;
    }
}
