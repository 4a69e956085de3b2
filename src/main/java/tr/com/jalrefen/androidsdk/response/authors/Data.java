/*
 * Carries a list of article content views and an integer row count. totalRows is stored apart from
 * the list and is never derived from it, so it can differ from articles.size(). It defaults to 0,
 * and articles defaults to null, until set.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.ContentView;

public class Data implements Serializable {

    private ArrayList<ContentView> articles;

    private int totalRows;

    public ArrayList<ContentView> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<ContentView> articles) {
        this.articles = articles;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

}
