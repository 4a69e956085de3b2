/*
 * Reports a set-notified call: onSuccess gets the SetNotifiedResponse that
 * NotificationsApiService.setNotified returns, onError an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;

public interface SetNotifiedCallback {

    void onSuccess(SetNotifiedResponse setNotifiedResponse);

    void onError(ErrorResponse error);

}
