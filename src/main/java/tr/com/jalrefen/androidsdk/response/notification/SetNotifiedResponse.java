/*
 * Reply of setNotified, carrying only a Meta status.
 */
package tr.com.jalrefen.androidsdk.response.notification;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class SetNotifiedResponse {

    public Meta meta;
}
