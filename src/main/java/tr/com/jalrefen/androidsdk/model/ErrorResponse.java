package tr.com.jalrefen.androidsdk.model;

/**
 * Reason handed to a failure callback; the message is null when none is known.
 */
public class ErrorResponse {

    private String message;

    public ErrorResponse() {
    }

    public ErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
