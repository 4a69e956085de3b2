/*
 * Serializable feed entry that wraps a single Content in a public field.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class ContentFeed implements Feed,Serializable {

    public Content content;

    public ContentFeed() {
    }
}
