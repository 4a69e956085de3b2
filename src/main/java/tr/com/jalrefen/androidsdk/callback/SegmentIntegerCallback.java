/*
 * Reports a user segments request whose segments are integers; SegmentStringCallback does the same
 * for string segments.
 */
package tr.com.jalrefen.androidsdk.callback;

import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;

public interface SegmentIntegerCallback {

    void onSuccess(SegmentIntegerResponse segmentIntegerResponse);

    void onFailure(ErrorResponse error);

}
