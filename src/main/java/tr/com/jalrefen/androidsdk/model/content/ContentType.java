/*
 * Maps the server's content type strings to enum constants and back. getType falls back to NEWS
 * for null, empty or unrecognized strings. toString returns exactly the string getType accepts for
 * each constant, so a value survives a round trip through both.
 */
package tr.com.jalrefen.androidsdk.model.content;

import android.text.TextUtils;

import java.io.Serializable;

public enum ContentType implements Serializable {
    ADVERTORIAL,
    NEWS,
    COLUMN,
    AUTHOR_PROFILE,
    PHOTO_GALLERY,
    BRANDS_AND_STORIES,
    EXTERNAL,
    AD_NEWS,
    CATEGORY,
    FAVORITE_AUTHOR,
    NEWS_VIDEO;

    /**
     * TextUtils.isEmpty sends null and "" to NEWS. The switch is case-sensitive, so "article" or "
     * Article" matches no case and also ends at the final return NEWS.
     */
    public static ContentType getType(String type) {

        if (TextUtils.isEmpty(type)) {
            return NEWS;
        } else {
            switch (type) {
                case "Advertorial":
                    return ADVERTORIAL;
                case "Article":
                    return NEWS;
                case "Author":
                    return COLUMN;
                case "AuthorProfile":
                    return AUTHOR_PROFILE;
                case "Gallery":
                    return PHOTO_GALLERY;
                case "BrandsAndStories":
                    return BRANDS_AND_STORIES;
                case "External":
                    return EXTERNAL;
                case "AdNews":
                    return AD_NEWS;
                case "MenuItem":
                    return CATEGORY;
                case "AppFollowedAuthorsItem":
                    return FAVORITE_AUTHOR;
                case "NewsVideo":
                    return NEWS_VIDEO;
            }
        }
        return NEWS;
    }

    /**
     * Because toString yields the server string, concatenating or logging a constant prints, for
     * example, "Gallery" rather than PHOTO_GALLERY. name() and valueOf still use the constant
     * names. The final super call is reached only by a constant that has no case here.
     */
    @Override
    public String toString() {
        switch (this) {
            case ADVERTORIAL:
                return "Advertorial";
            case NEWS:
                return "Article";
            case COLUMN:
                return "Author";
            case AUTHOR_PROFILE:
                return "AuthorProfile";
            case PHOTO_GALLERY:
                return "Gallery";
            case BRANDS_AND_STORIES:
                return "BrandsAndStories";
            case EXTERNAL:
                return "External";
            case AD_NEWS:
                return "AdNews";
            case CATEGORY:
                return "MenuItem";
            case FAVORITE_AUTHOR:
                return "AppFollowedAuthorsItem";
            case NEWS_VIDEO:
                return "NewsVideo";
        }
        return super.toString();
    }
}
