/*
 * A serializable content item that lists such as AuthorCallback's carry. Every field but details
 * is public and set directly; details goes through accessors.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.content.Files;
import tr.com.jalrefen.androidsdk.response.content.HtmlNode;
import tr.com.jalrefen.androidsdk.response.content.Photo;
import tr.com.jalrefen.androidsdk.response.content.SpotNode;

/**
 * One mapped content item, filled by ResponseMapper.mapContent.
 */
public class Content implements Serializable {

    public ContentType type;
    public String id;
    public String name;
    public String adUnitPath;
    public String adTypeName;
    public String title;
    public String description;
    public String editor;
    public Photo photo;
    public String date;
    /**
     * A primitive int, so it reads 0 when nothing sets it.
     */
    public int commentCount;
    public boolean commentAllowed;
    public boolean isExternal;
    public String categoryName;
    public String detailURL;
    public String shareURL;
    public String videoURL;
    public String galleryHeadline;
    public ArrayList<Files> files;
    public String snapshot;
    /**
     * Defaults to 0 when unset, since it is a primitive int.
     */
    public int authorId;
    public boolean showSponsor;
    public String sponsorText;
    public String trackingName;
    public boolean notfamilysafe;
    /**
     * Java serialization of a Content throws NotSerializableException if any non-null field, such
     * as dataLayer or an entry of files, holds an object that is not Serializable.
     */
    public DataLayer dataLayer;
    public String modifiedDate;
    public int sizeWithoutAd;
    public SpotNode spotNode;
    public boolean spotVideo;
    public boolean isAdvertorial;
    public boolean isBrandAndStories;

    /**
     * getDetails returns this stored list itself, so changes to it show in this Content.
     */
    private ArrayList<HtmlNode> details;

    public ArrayList<HtmlNode> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<HtmlNode> details) {
        this.details = details;
    }
}
