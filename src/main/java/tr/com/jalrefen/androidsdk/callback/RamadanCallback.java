/*
 * Reports a Ramadan request: onSuccess gets RamadanContent with its list of prayer entries,
 * onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;

public interface RamadanCallback {

    void onSuccess(RamadanContent ramadanContent);

    void onFailure(ErrorResponse error);

}
