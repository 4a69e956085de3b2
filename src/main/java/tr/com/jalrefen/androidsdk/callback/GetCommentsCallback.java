/*
 * Reports a comments request: onSuccess gets the comment list and the total row count, onFailure
 * an ErrorResponse.
 */
package tr.com.jalrefen.androidsdk.callback;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.Comment;

public interface GetCommentsCallback {

    void onSuccess(ArrayList<Comment> comments, int totalRows);

    void onFailure(ErrorResponse error);

}
