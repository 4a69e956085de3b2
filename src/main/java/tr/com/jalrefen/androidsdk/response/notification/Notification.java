/*
 * One notification: its id, title, text and url, and whether it was already notified.
 */
package tr.com.jalrefen.androidsdk.response.notification;

public class Notification {

    public String id;
    public String title;
    public String text;
    public String url;
    public boolean notified;
}
