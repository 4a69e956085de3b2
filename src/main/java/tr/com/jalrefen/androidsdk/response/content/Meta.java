/*
 * Status block of a reply: a numeric status and an error message, which default to 0 and null.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Meta implements Serializable {
    private int status;
    private String errorMessage;

    public int getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
