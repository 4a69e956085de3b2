/*
 * Body for NotificationsApiService.setNotified: the Firebase token and the id of the notification
 * to mark.
 */
package tr.com.jalrefen.androidsdk.request;

public class SetNotifiedRequest {

    public String firebaseToken;
    public String notificationId;

    public SetNotifiedRequest(String firebaseToken, String notificationId) {
        this.firebaseToken = firebaseToken;
        this.notificationId = notificationId;
    }
}
