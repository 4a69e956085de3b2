/*
 * A read-only author profile: there are getters but no setters or constructor, so the fields are
 * filled by reflection-based deserialization or stay at their defaults.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.io.Serializable;

import tr.com.jalrefen.androidsdk.response.content.Photo;

public class Author implements Serializable {
    private int authorId;
    private String firstName;
    private String lastName;
    /**
     * Photo is Serializable, so an Author serializes whole.
     */
    private Photo photo;
    private String trackingName;
    private String authorPage;

    public int getAuthorId() {
        return authorId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String gettrackingName() {
        return trackingName;
    }

    public String getAuthorPage() {
        return authorPage;
    }
}
