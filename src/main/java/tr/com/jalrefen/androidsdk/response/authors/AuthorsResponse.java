/*
 * Holds one authors response as four separately set parts: a list of content views, a list of
 * authors, a data layer and meta information. Each field stays null until its setter runs. Getters
 * return the stored reference, so changing a returned list changes this object.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;

public class AuthorsResponse implements Serializable {
    /**
     * Not filled from authors anywhere here; it stays null unless setItem is called.
     */
    private ArrayList<ContentView> item;
    private ArrayList<Author> authors;
    private DataLayer dataLayer;
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public ArrayList<ContentView> getItem() {
        return item;
    }

    public void setItem(ArrayList<ContentView> item) {
        this.item = item;
    }

    public ArrayList<Author> getAuthors() {
        return authors;
    }

    public void setAuthors(ArrayList<Author> authors) {
        this.authors = authors;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setDataLayer(DataLayer data) {
        this.dataLayer = data;
    }

}
