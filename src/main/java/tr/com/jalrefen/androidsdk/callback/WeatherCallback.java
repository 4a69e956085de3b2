/*
 * Reports a weather request: onSuccess gets WeatherContent with its meta and weather list,
 * onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;

public interface WeatherCallback {

    void onSuccess(WeatherContent weatherContent);

    void onFailure(ErrorResponse error);

}
