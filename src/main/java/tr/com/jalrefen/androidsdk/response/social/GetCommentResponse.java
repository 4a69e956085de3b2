/*
 * Reply holding a numeric code and, in data, a CommentToken.
 */
package tr.com.jalrefen.androidsdk.response.social;

public class GetCommentResponse {
    private int code;
    private CommentToken data;

    public int getCode() {
        return code;
    }

    public CommentToken getData() {
        return data;
    }
}
