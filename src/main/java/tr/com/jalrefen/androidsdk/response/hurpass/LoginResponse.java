/*
 * Login reply; all of its data sits in the HurPassData.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class LoginResponse {

    public HurPassData data;
}
