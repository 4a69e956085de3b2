/*
 * Callback that receives either a parsed MatchesListResponse on success or a bare failure signal.
 */
package tr.com.misalor.androidsdk.callback;

import tr.com.misalor.androidsdk.model.common.MatchesListResponse;

public interface MatchesListCallback {

    void onSuccess(MatchesListResponse matchesList);

    void onFail();

}
