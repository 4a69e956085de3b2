/*
 * Reports a login request: onSuccess gets the LoginResponse wrapping HurPassData, onError an
 * ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;

public interface LoginCallback {

    void onSuccess(LoginResponse loginResponse);

    void onError(ErrorResponse error);

}
