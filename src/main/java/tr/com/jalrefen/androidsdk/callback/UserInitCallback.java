/*
 * Reports a user init request: onSuccess gets UserContentInit with its push category items,
 * onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;

public interface UserInitCallback {

    void onSuccess(UserContentInit userContentInit);

    void onFailure(ErrorResponse error);

}
