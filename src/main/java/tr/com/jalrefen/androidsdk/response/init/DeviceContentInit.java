/*
 * Device init reply holding only the device id string.
 */
package tr.com.jalrefen.androidsdk.response.init;

public class DeviceContentInit {

    public String deviceId;
}
