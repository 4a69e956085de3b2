/*
 * Holds one category's match groups along with its ad settings. Callers read it either as a
 * flattened display list, with group headings, matches, a medium ad after every run of matches and
 * a banner on top, or as a plain daily match list whose titles are rewritten as row markers. The
 * flattened list is built once and then cached in leagueMatchesList.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;

public class MatchesListResponse extends BaseIdTitleModel implements Serializable {

    public String date;

    public ArrayList<MatchGroup> data;

    private ArrayList<Serializable> leagueMatchesList = null; //sometimes this list has elements other than match data

    public AdBanner adBanner;

    public AdBanner adMedium;

    public int adRepeatCount;

    public String shareUrl;

    public DataLayer dataLayer;

    public List<Serializable> getLeagueMatchesList(boolean ignoreEmptyGroups) {

        // The list is built only on the first call with non-empty data. Later calls return the
        // cached list whatever ignoreEmptyGroups is, and the result is null while data is null or
        // empty.
        if (leagueMatchesList == null && data != null && !data.isEmpty()) {

            leagueMatchesList = new ArrayList<>();

            int countOfMatchesAdded = 0;

            for (MatchGroup group : data) {

                if (group == null) continue;

                boolean isGroupEmpty = group.data == null || group.data.isEmpty();

                // The heading is added before its group's matches. The check below can then drop
                // it when nothing followed it.
                leagueMatchesList.add(new MatchGroupTitle(group.id, group.title));

                if (!isGroupEmpty) {

                    for (MatchData match : group.data) {

                        leagueMatchesList.add(match);
                        countOfMatchesAdded++;
                        // The counter resets to 0 after each ad, and the ad goes after the match.
                        // With adRepeatCount 2, matches 1 to 3 are added, then 3 > 2 puts an ad
                        // after the third, so three matches separate ads.
                        countOfMatchesAdded = insertMediumAd(countOfMatchesAdded, leagueMatchesList);

                    }
                }

                // If the last item is still this group's heading, the group added no matches. A
                // non-empty group always ends on a match or an ad.
                if (ignoreEmptyGroups && leagueMatchesList.get(leagueMatchesList.size() - 1) instanceof MatchGroupTitle) {
                    leagueMatchesList.remove(leagueMatchesList.size() -1);
                }
            }

            // The banner goes in last at index 0, so the medium-ad counting above never sees it.
            insertBannerAd(leagueMatchesList);

        }

        return leagueMatchesList;
    }

    private void insertBannerAd(ArrayList<Serializable> leagueMatchesList) {
        if (adBanner != null && leagueMatchesList != null && leagueMatchesList.size() > 0) {
            leagueMatchesList.add(0, adBanner);
        }
    }

    private int insertMediumAd(int countOfMatchesAdded, ArrayList<Serializable> leagueMatchesList) {
        if (adRepeatCount > 0 && adMedium != null && countOfMatchesAdded > adRepeatCount) {
            leagueMatchesList.add(adMedium);
            return 0;
        } else {
            return countOfMatchesAdded;
        }
    }

    public List<MatchData> getResponseForDailyMatches(){
        // Returns null, not an empty list, when there are no groups.
        if(this.data != null && !this.data.isEmpty()) {
            List<MatchData> dailyMatchesList = new ArrayList<>();
            for (MatchGroup matchGroup : this.data) {
                if (matchGroup == null || matchGroup.data == null) continue;
                int counter = 0;
                for (MatchData matchData : matchGroup.data) {
                    if (matchData == null) continue;
                    dailyMatchesList.add(matchData);
                    // The shared MatchData objects are mutated: title becomes "" for the first
                    // match of each group and "subItem" for the rest, and the overall last match
                    // gets "Last" appended. For groups [m1, m2] and [m3], the titles become "",
                    // "subItem", "Last".
                    if (counter > 0)
                        matchData.title = "subItem";
                    else
                        matchData.title = "";

                    counter++;
                }
            }

            if(dailyMatchesList.size() > 0)
                dailyMatchesList.get(dailyMatchesList.size() -1).title = dailyMatchesList.get(dailyMatchesList.size() -1).title+"Last";

            return dailyMatchesList;

        } else return null;
    }
}
