/*
 * Header entry that only stores the given title, which may be null.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsHeaderFeed implements Feed, Serializable {

    public String title;

    public RelatedNewsHeaderFeed(String title) {

        this.title = title;
    }
}
