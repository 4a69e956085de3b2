/*
 * Converts one content view into a related video entry. It keeps the view's spot node by reference
 * and maps its raw type string to a ContentType.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsVideoFeed implements Feed, Serializable {

    public String title;
    public SpotNode spotNode;
    private ContentType contentType;
    private String url;

    public RelatedNewsVideoFeed(ContentView control) {

        title = control.title;
        spotNode = control.spotNode;
        url = control.url;
        contentType = ContentType.getType(control.contentType);
    }

    /**
     * Each call builds a new one-element list whose Content carries the stored URL and type.
     */
    public ArrayList<Content> getAsContentList() {
        ArrayList<Content> result = new ArrayList<>();
        Content content = new Content();
        content.detailURL = url;
        content.type = contentType;

        result.add(content);

        return result;
    }
}
