/*
 * Reports a general init request: onSuccess gets a SuperContentInit, onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;

public interface InitCallback {

    void onSuccess(SuperContentInit superContentInit);

    void onFailure(ErrorResponse error);

}
