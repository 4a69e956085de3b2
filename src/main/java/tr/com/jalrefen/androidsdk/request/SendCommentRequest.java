/*
 * Request body for posting a comment: an int content id and the comment text.
 */
package tr.com.jalrefen.androidsdk.request;

public class SendCommentRequest {

    public int contentId;
    public String commentBody;

    public SendCommentRequest(int contentId, String commentBody) {
        this.contentId = contentId;
        this.commentBody = commentBody;
    }
}
