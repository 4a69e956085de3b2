/*
 * Identified, titled group that holds a list of MatchData entries.
 */
package tr.com.misalor.androidsdk.model.common;

import java.util.ArrayList;

public class MatchGroup extends BaseIdTitleModel {

    public ArrayList<MatchData> data;
}
