/*
 * Wrapper whose only field, data, holds the CommentsData.
 */
package tr.com.jalrefen.androidsdk.response.comment;

public class SocialComment {
    private CommentsData data;

    public CommentsData getData() {
        return data;
    }
}
