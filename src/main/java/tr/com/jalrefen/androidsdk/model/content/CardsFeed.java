/*
 * A feed item that groups content cards under a title, with a flag that marks brand and story
 * cards.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class CardsFeed implements Feed, Serializable {

    private String title;
    private boolean brandsAndStories;
    /**
     * Null until setContents runs; getContents hands back this same list object, not a copy, so
     * changes made through it show here.
     */
    private ArrayList<Content> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBrandsAndStories() {
        return brandsAndStories;
    }

    public void setBrandsAndStories(boolean brandsAndStories) {
        this.brandsAndStories = brandsAndStories;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }
}
