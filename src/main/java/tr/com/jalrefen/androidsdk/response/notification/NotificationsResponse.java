/*
 * Reply of getNotifications, holding the list of notifications.
 */
package tr.com.jalrefen.androidsdk.response.notification;

import java.util.ArrayList;

public class NotificationsResponse {

    public ArrayList<Notification> notifications;
}
