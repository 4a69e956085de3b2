/*
 * Request body for sending feedback: the sender's name, surname and email, the message, and the
 * isRateMe flag. The constructor takes all five in field order.
 */
package tr.com.jalrefen.androidsdk.request;

public class SendFeedbackRequest {

    public String name;
    public String surname;
    public String email;
    public String messageText;
    public boolean isRateMe;

    public SendFeedbackRequest(String name, String surname, String email, String messageText, boolean isRateMe) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.messageText = messageText;
        this.isRateMe = isRateMe;
    }
}
