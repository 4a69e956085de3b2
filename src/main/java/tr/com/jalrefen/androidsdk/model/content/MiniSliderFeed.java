/*
 * Feed entry whose constructor keeps the caller's ContentView list itself; unlike the sibling
 * feeds, it is not Serializable.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class MiniSliderFeed implements Feed {

    public List<ContentView> data;

    public MiniSliderFeed(ArrayList<ContentView> data) {
        this.data = data;
    }

}
