/*
 * Reports a device init request: onSuccess gets a DeviceContentInit carrying the device id,
 * onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;

public interface DeviceInitCallback {

    void onSuccess(DeviceContentInit deviceContentInit);

    void onFailure(ErrorResponse error);

}
