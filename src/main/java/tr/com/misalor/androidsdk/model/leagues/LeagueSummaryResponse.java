/*
 * Holds a list of league summaries along with the banner, medium ad, ad repeat count, share URL
 * and DataLayer fields also carried by the match list responses.
 */
package tr.com.misalor.androidsdk.model.leagues;

import java.io.Serializable;
import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

public class LeagueSummaryResponse extends BaseIdTitleModel implements Serializable {

    public ArrayList<LeagueSummary> data;

    public AdBanner adBanner;

    public AdBanner adMedium;

    public int adRepeatCount;

    public String shareUrl;

    public DataLayer dataLayer;
}
