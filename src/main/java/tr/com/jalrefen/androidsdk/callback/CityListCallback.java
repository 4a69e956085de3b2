/*
 * Reports a city list request: onSuccess gets the parsed CityListResponse, onFailure an
 * ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;

public interface CityListCallback {

    void onSuccess(CityListResponse cityListResponse);

    void onFailure(ErrorResponse error);

}
