/*
 * Request body for a password reset, naming the account by email alone.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class ResetPasswordRequest {

    public String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
