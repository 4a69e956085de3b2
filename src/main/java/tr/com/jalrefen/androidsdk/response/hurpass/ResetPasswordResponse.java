/*
 * Password reset reply, which also wraps a HurPassData.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class ResetPasswordResponse {

    public HurPassData data;
}
