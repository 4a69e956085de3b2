/*
 * Reports a notifications fetch: onSuccess gets the type NotificationsApiService.getNotifications
 * returns, onError an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;

public interface NotificationsCallback {

    void onSuccess(NotificationsResponse notificationsResponse);

    void onError(ErrorResponse error);

}
