/*
 * Session of a signed-in user: the user plus the session id and value.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class HurPassSession {

    public HurPassUser user;
    public String sessionId;
    public String sessionValue;
}
