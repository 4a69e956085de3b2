/*
 * Reports a favorite authors request: onSuccess gets a FavoriteAuthorResponse with its meta and
 * author list, onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;

public interface FavoriteAuthorProfilesCallback {

    void onSuccess(FavoriteAuthorResponse favoriteAuthorResponse);

    void onFailure(ErrorResponse error);

}
