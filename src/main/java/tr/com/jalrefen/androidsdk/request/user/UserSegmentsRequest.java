/*
 * Request body for user segments: an ssoGb value and a type string.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class UserSegmentsRequest {

    public String ssoGb;
    public String type;

    public UserSegmentsRequest(String ssoGb, String type) {
        this.ssoGb = ssoGb;
        this.type = type;
    }
}
