/*
 * Turns a list of control content views into league selector items, one per control, in the same
 * order.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class LeagueSelectorFeed implements Feed, Serializable {

    public ArrayList<LeagueSelectorItem> data = new ArrayList<>();

    /**
     * A null list, or a null element reaching LeagueSelectorItem, throws NullPointerException.
     */
    public LeagueSelectorFeed(ArrayList<ContentView> controls) {

        for (ContentView item : controls) {
            data.add(new LeagueSelectorItem(item));
        }
    }
}
