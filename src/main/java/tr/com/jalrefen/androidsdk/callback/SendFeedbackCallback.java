/*
 * Reports a feedback submission: onSuccess gets a SendFeedbackResponse carrying only a Meta,
 * onError an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;

public interface SendFeedbackCallback {

    void onSuccess(SendFeedbackResponse sendFeedbackResponse);

    void onError(ErrorResponse error);

}
