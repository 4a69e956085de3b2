/*
 * Reply to creating a comment: a numeric code and a message.
 */
package tr.com.jalrefen.androidsdk.response.comment;

public class CreateCommentResponse {

    public int code;
    public String message;
}
