/*
 * Reports a request whose only result is a Meta status, or an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.Meta;

public interface MetaCallback {

    void onSuccess(Meta meta);

    void onFailure(ErrorResponse error);

}
