/*
 * Represents one content item as a flat set of public fields, with helpers that choose which field
 * to show or route to based on contentTypeEnum. from(Author) builds an author-profile item and
 * derives fullName from the copied first and last names. For such an item, getVisibleText then
 * returns the full name and getRerouteAddress returns the author id. hasSpotVideo checks the
 * nested spotNode for a source URL.
 */
package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.response.authors.Author;

public class ContentView implements Serializable {

    public String id;
    public boolean isNew;
    public String path;

    public String trackingName;

    public String title;
    public String name;
    public String date;
    public String editor;
    public String desc;

    /**
     * Raw type string; nothing here derives contentTypeEnum from it, and the helpers below read
     * only the enum.
     */
    public String contentType;

    public Photo photo;

    public String snapshot;

    public ArrayList<HtmlNode> htmlNodes;

    public String categoryName;

    public String videoUrl;

    public String galleryHeadline;

    public ArrayList<Files> files;

    public String authorPage;
    public String fullName;

    public int authorId;

    public String smartModifiedDate;

    public String firstName;
    public String lastName;
    public int sizeWithoutAd;
    public String adUnitPath;
    public boolean isExternal;

    public boolean sendLocation;
    public String ixName;
    public String sourceUrl;
    public boolean notfamilysafe;

    public String url;
    public String shareUrl;
    public String duration;

    public boolean spotVideo;

    public DataLayer dataLayer;
    public SponsorContent sponsorContent;

    public Social social;
    public ContentProperty props;

    public Color color;

    public SpotNode spotNode;

    /**
     * Determines the content is commentable.
     */
    public boolean commentEnabled;

    /**
     * Drives getVisibleText and getRerouteAddress; when it is null they fall back to title and
     * url.
     */
    public ContentType contentTypeEnum;

    /**
     * Picks the display text by type: fullName for author profiles and columns, name for
     * categories, and title for any other type, including a null enum.
     */
    public String getVisibleText() {

        if (contentTypeEnum != null && (contentTypeEnum == ContentType.AUTHOR_PROFILE
                || contentTypeEnum == ContentType.COLUMN)) {
            return fullName;
        }

        if (contentTypeEnum != null && contentTypeEnum == ContentType.CATEGORY) {
            return name;
        }

        return title;
    }

    public String getRerouteAddress() {
        // Author profiles route by their numeric id turned into a string, so authorId 42 gives
        // "42" and an unset id gives "0". Every other type, and a null enum, routes to url.
        if (contentTypeEnum == ContentType.AUTHOR_PROFILE) {
            return authorId + "";
        }

        return url;
    }

    /**
     * Never returns null. A null author yields an empty ContentView with a null enum and authorId
     * 0. The names must be copied before getFullName runs, because it reads them from contentView,
     * not from author.
     */
    public static ContentView from(Author author) {

        final ContentView contentView = new ContentView();

        if (author != null) {
            contentView.authorId = author.getAuthorId();
            contentView.firstName = author.getFirstName();
            contentView.lastName = author.getLastName();
            contentView.fullName = getFullName(contentView);
            contentView.photo = author.getPhoto();
            contentView.trackingName = author.gettrackingName();
            contentView.authorPage = author.getAuthorPage();
            // Raw type is left empty; the AUTHOR_PROFILE enum set next is what the helpers read.
            contentView.contentType = "";
            contentView.contentTypeEnum = ContentType.AUTHOR_PROFILE;
        }

        return contentView;
    }

    private static String getFullName(ContentView content) {

        if (content == null) {
            return "";
        }

        // Without a first name the full name stays empty
        if (TextUtils.isEmpty(content.firstName)) {
            return "";
        }

        // With a first name present the space is always added, so "Ada" with a null last name
        // gives "Ada " with a trailing space.
        return content.firstName + " " + (TextUtils.isEmpty(content.lastName) ? "" : content.lastName);
    }

    public boolean hasSpotVideo() {

        // True only when spotNode exists and its sourceUrl is neither null nor empty.
        return spotNode != null && !TextUtils.isEmpty(spotNode.sourceUrl);
    }
}
