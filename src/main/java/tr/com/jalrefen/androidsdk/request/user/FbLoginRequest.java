/*
 * Request body for a token-based login, carrying the auth token plus platform and environment
 * strings, all filled by the constructor.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class FbLoginRequest {

    public String authToken;
    public String platform;
    public String environment;

    public FbLoginRequest(String authToken, String platform, String environment) {
        this.authToken = authToken;
        this.platform = platform;
        this.environment = environment;
    }
}
