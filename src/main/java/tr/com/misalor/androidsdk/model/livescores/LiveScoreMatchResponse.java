/*
 * Response pairing one MatchData payload with the DataLayer object delivered beside it.
 */
package tr.com.misalor.androidsdk.model.livescores;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.MatchData;

public class LiveScoreMatchResponse {

    public MatchData data;

    public DataLayer dataLayer;
}
