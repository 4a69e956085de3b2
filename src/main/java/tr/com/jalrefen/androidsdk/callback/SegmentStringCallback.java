/*
 * Reports a user segments request whose segments are strings; SegmentIntegerCallback does the same
 * for integer segments.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;

public interface SegmentStringCallback {

    void onSuccess(SegmentStringResponse segmentStringResponse);

    void onFailure(ErrorResponse error);

}
