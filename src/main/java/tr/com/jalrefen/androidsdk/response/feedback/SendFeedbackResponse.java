/*
 * Reply to a feedback submission, carrying only a Meta status.
 */
package tr.com.jalrefen.androidsdk.response.feedback;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class SendFeedbackResponse {

    public Meta meta;
}
