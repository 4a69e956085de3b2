/*
 * Reports an authors request back to its caller: onSuccess takes content items and authors as two
 * separate lists plus a data layer, onFailure an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public interface AuthorsCallback {

    void onSuccess(ArrayList<Content> contents, ArrayList<Author> authors, DataLayer dataLayer);

    void onFailure(ErrorResponse error);

}
