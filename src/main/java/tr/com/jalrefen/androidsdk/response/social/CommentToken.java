/*
 * Holder of a comment token string, read through getToken.
 */
package tr.com.jalrefen.androidsdk.response.social;

public class CommentToken {
    private String token;

    public String getToken() {
        return token;
    }
}
