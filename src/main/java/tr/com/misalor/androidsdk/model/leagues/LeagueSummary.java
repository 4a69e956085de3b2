/*
 * Id-and-title league row with integer rank, played count and points.
 */
package tr.com.misalor.androidsdk.model.leagues;

import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

public class LeagueSummary extends BaseIdTitleModel {

    public int rank;

    public int played;

    public int points;
}
