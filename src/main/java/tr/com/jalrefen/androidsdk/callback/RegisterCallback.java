/*
 * Reports a registration request: onSuccess gets the RegisterResponse wrapping HurPassData,
 * onError an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;

public interface RegisterCallback {

    void onSuccess(RegisterResponse registerResponse);

    void onError(ErrorResponse error);

}
