/*
 * Converts one content view into a related-news card. It maps the raw type string to a ContentType
 * and copies the photo, title and URL. The card can hand itself back as a Content for opening,
 * either alone or in a one-item list.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;

public class RelatedNewsCardFeed implements Feed, Serializable {

    public ContentType contentType;
    public Photo photo;
    public String title;
    public String detailUrl;

    public RelatedNewsCardFeed(ContentView control) {

        contentType = ContentType.getType(control.contentType);
        photo = control.photo;
        title = control.title;
        detailUrl = control.url;
    }

    /**
     * Sets only detailURL and leaves type unset, unlike getAsContentList, which sets both.
     */
    public Content getAsContent() {

        Content content = new Content();
        content.detailURL = detailUrl;

        return content;
    }

    public boolean isGalllery() {
        return contentType == ContentType.PHOTO_GALLERY;
    }

    public ArrayList<Content> getAsContentList() {

        ArrayList<Content> result = new ArrayList<>();

        Content content = new Content();
        content.detailURL = detailUrl;
        content.type = contentType;

        result.add(content);

        return result;
    }
}
