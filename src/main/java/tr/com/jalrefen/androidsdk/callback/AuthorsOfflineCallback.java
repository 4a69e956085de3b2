/*
 * Hands back the authors as one raw JSON string, or an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;

public interface AuthorsOfflineCallback {

    void onSuccess(String authorsJson);

    void onFailure(ErrorResponse error);

}
