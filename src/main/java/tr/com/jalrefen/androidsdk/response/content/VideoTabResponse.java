/*
 * Video tab response holding a list of feed controls and one data layer.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class VideoTabResponse {

    public ArrayList<FeedControl> data;
    public DataLayer dataLayer;

}
