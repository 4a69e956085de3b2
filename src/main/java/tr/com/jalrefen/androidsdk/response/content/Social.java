/*
 * Social block of a content item, holding only its comment count.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Social implements Serializable {
    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }
}
