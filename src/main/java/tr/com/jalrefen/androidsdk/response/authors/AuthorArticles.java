/*
 * Reply for an author's articles: a Meta status, the Data payload and a DataLayer, readable
 * through getters only.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Meta;

public class AuthorArticles {
    private Meta meta;
    private Data data;
    private DataLayer dataLayer;

    public Meta getMeta() {
        return meta;
    }

    public Data getData() {
        return data;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
