/*
 * Serializable feed entry that stores the caller's list of Content items without copying it.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class SliderFeed implements Feed,Serializable {

    public ArrayList<Content> data;

    public SliderFeed(ArrayList<Content> data) {
        this.data = data;
    }
}
