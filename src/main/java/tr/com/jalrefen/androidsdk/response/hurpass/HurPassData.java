/*
 * Auth reply payload: status, error text, session and comment token.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class HurPassData {

    public String status;
    public String errMessageTr;
    public HurPassSession session;
    public String commentToken;
}
