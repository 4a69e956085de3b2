/*
 * Reports an author content request back to its caller: onSuccess takes the content list, total
 * row count and data layer, onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface AuthorCallback {

    void onSuccess(ArrayList<Content> contents, int totalRows, DataLayer dataLayer);

    void onFailure(ErrorResponse error);

}
