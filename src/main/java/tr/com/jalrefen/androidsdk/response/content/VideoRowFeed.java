/*
 * Builds a row of video items from a feed control's contentViews, one item per view, in order.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class VideoRowFeed implements Feed, Serializable {

    public ArrayList<VideoRowItem> data = new ArrayList<>();

    public VideoRowFeed(FeedControl rawControl) {

        // A null or empty list leaves data as an empty list, never null.
        if (rawControl.contentViews == null || rawControl.contentViews.isEmpty()) {
            return;
        }

        for (ContentView item : rawControl.contentViews) {
            data.add(new VideoRowItem(item));
        }
    }
}
