package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Feed;

/**
 * Economy feed built by ResponseMapper; its list is never null.
 */
public class EconomyData implements Feed, Serializable {
    private ArrayList<EconomyObjects> economyObjects = new ArrayList<>();

    public ArrayList<EconomyObjects> getEconomyObjects() {
        return economyObjects;
    }
}
