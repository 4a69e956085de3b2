/*
 * Reports a comment creation result; its error method is onError, whereas AuthorCallback and
 * others use onFailure.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;

public interface CreateCommentCallback {

    void onSuccess(CreateCommentResponse createCommentResponse);

    void onError(ErrorResponse error);

}
