/*
 * Registration reply wrapping the same HurPassData shape as login.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class RegisterResponse {

    public HurPassData data;
}
