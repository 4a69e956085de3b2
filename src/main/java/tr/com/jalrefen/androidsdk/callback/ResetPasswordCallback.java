/*
 * Reports a password reset request: onSuccess gets the ResetPasswordResponse wrapping HurPassData,
 * onError an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;

public interface ResetPasswordCallback {

    void onSuccess(ResetPasswordResponse resetPasswordResponse);

    void onError(ErrorResponse error);

}
