/*
 * Request body asking for a user's details by user id plus the session id and value, the same
 * pieces HurPassSession carries.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class UserDetailRequest {

    public String userId;
    public String sessionId;
    public String sessionValue;

    public UserDetailRequest(String userId, String sessionId, String sessionValue) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.sessionValue = sessionValue;
    }
}
