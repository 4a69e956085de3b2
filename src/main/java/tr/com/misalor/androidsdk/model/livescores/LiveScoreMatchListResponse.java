/*
 * Holds live-score data as a list of categories, each a MatchesListResponse of match groups, and
 * turns it into flat display lists. These lists mix category headings, group headings, MatchData
 * rows and ad objects. All three public list getters go through getMatchesList, which filters by
 * selected category and by all, live or favorite, and can add headings, sort by time and insert
 * ads. Building a list also changes shared state: data is reordered in place so the user's
 * favorite league or team comes first, and matched matches get isFavorite set. updateWithNewData
 * indexes the MatchData objects in data by id once, then merges later updates into those same
 * objects, so lists built before or after an update show the new values.
 */
package tr.com.misalor.androidsdk.model.livescores;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;
import tr.com.misalor.androidsdk.model.common.MatchCategoryTitle;
import tr.com.misalor.androidsdk.model.common.MatchData;
import tr.com.misalor.androidsdk.model.common.MatchGroup;
import tr.com.misalor.androidsdk.model.common.MatchGroupTitle;
import tr.com.misalor.androidsdk.model.common.MatchesListResponse;

public class LiveScoreMatchListResponse implements Serializable {

    public String title;

    public ArrayList<MatchesListResponse> data;

    public AdBanner adBanner;

    public AdBanner adMedium;

    public int adRepeatCount;

    public String shareUrl;

    public DataLayer dataLayer;

    public enum MatchesListType {
        ALL, LIVE_ONLY, FAVORITE_ONLY
    }

    public ArrayList<BaseIdTitleModel> getCategories() {
        // Returns one id/title entry per category in data order, or an empty list when there is no
        // data.
        ArrayList<BaseIdTitleModel> categoriesSet = new ArrayList<>();

        if (this.data != null && this.data.size() > 0) {

            for (MatchesListResponse category : this.data) {
                categoriesSet.add(new BaseIdTitleModel(category.id, category.title));
            }

        }

        return categoriesSet;
    }

    public List<Serializable> getLeagueMatchesList(Set<String> mCurrentSelectedCategoryList, Set<String> matchesIdArrayList,
                                                   String userFavTeamId, String userFavLeagueId, boolean ignoreEmptyGroups, boolean sortByTime, boolean includeAds, boolean includeTitles) {
        // Returns null, not an empty list, when data is null or empty; the other two list getters
        // behave the same way.
        if (data != null && !data.isEmpty()) {

            return getMatchesList(mCurrentSelectedCategoryList, matchesIdArrayList,
                    userFavTeamId, userFavLeagueId, MatchesListType.ALL, ignoreEmptyGroups, sortByTime, includeAds, includeTitles);
        }

        return null;
    }

    public ArrayList<Serializable> getLiveMatchesList(Set<String> mCurrentSelectedCategoryList, Set<String> matchesIdArrayList,
                                                      String userFavTeamId, String userFavLeagueId, boolean ignoreEmptyGroups, boolean sortByTime, boolean includeAds, boolean includeTitles) {
        if (data != null && !data.isEmpty()) {

            return getMatchesList(mCurrentSelectedCategoryList, matchesIdArrayList,
                    userFavTeamId, userFavLeagueId, MatchesListType.LIVE_ONLY, ignoreEmptyGroups, sortByTime, includeAds, includeTitles);
        }

        return null;
    }

    public ArrayList<Serializable> getFavoriteMatchesList(Set<String> mCurrentSelectedCategoryList, Set<String> matchesIdArrayList,
                                                          String userFavTeamId, String userFavLeagueId, boolean ignoreEmptyGroups, boolean sortByTime, boolean includeAds, boolean includeTitles) {
        if (data != null && !data.isEmpty()) {

            ArrayList<Serializable> matchesList = getMatchesList(mCurrentSelectedCategoryList, matchesIdArrayList,
                    userFavTeamId, userFavLeagueId, MatchesListType.FAVORITE_ONLY, ignoreEmptyGroups, sortByTime, includeAds, includeTitles);

            // An id survives only if its match is in data, so pruning reads the favorites of every
            // category, whatever the selection.
            // matchIdArrayList null kontrolü içerisindedir
            removeOldFavoriteItems(matchesIdArrayList, getMatchesList(null, matchesIdArrayList,
                    null, null, MatchesListType.FAVORITE_ONLY, false, false, false, false));

            return matchesList;
        }

        return null;
    }

    /**
     * Builds a new list on every call, unlike the cached list in MatchesListResponse. The flags
     * are applied in this order: headings while collecting, then time sorting, then ads.
     */
    private ArrayList<Serializable> getMatchesList(Set<String> mCurrentSelectedCategoryList, Set<String> currentFavoriteMatchesList,
                                                   String currentUserFavTeamId, String currentUserFavLeagueId,
                                                   MatchesListType matchesListType, boolean ignoreEmptyGroups, boolean sortByTime,
                                                   boolean includeAds, boolean includeTitles) {

        ArrayList<Serializable> matchesList = new ArrayList<>();

        // Reorders data before it is read, so favorite groups lead every category in this list and
        // stay moved for all later calls.
        moveUserFavUp(currentUserFavTeamId, currentUserFavLeagueId);

        for (MatchesListResponse category : data) {

            if (category == null) continue;

            if (isRequestedCategory(category, mCurrentSelectedCategoryList)) {

                boolean isCategoryEmpty = category.data == null || category.data.isEmpty();

                // Category headings are also added when only sortByTime is set. They act as
                // separators, so matches are sorted within their category and not across
                // categories.
                if (includeTitles || sortByTime)
                    matchesList.add(new MatchCategoryTitle(category.title));

                if (!isCategoryEmpty) {

                    for (MatchGroup group : category.data) {

                        if (group == null) continue;

                        boolean isGroupEmpty = group.data == null || group.data.isEmpty();

                        if (includeTitles)
                            matchesList.add(new MatchGroupTitle(group.id, group.title));

                        if (!isGroupEmpty) {

                            for (MatchData match : group.data) {
                                switch (matchesListType) {

                                    case ALL:
                                        // Here the call is made only to set isFavorite on the
                                        // match; its result is ignored.
                                        isMatchFavorite(currentFavoriteMatchesList, match);
                                        matchesList.add(match);
                                        break;

                                    case LIVE_ONLY:

                                        if (match.isLive()) {
                                            isMatchFavorite(currentFavoriteMatchesList, match);
                                            matchesList.add(match);
                                        }

                                        break;

                                    case FAVORITE_ONLY:

                                        if (isMatchFavorite(currentFavoriteMatchesList, match))
                                            matchesList.add(match);

                                        break;
                                }
                            }
                        }

                        // The heading is dropped when its group added nothing, for example a group
                        // with no live matches under LIVE_ONLY. This needs includeTitles, since
                        // without headings the last item could be an earlier match.
                        if (ignoreEmptyGroups && includeTitles && matchesList.get(matchesList.size() - 1) instanceof MatchGroupTitle) {
                            matchesList.remove(matchesList.size() -1);
                        }

                    }
                }

                if (ignoreEmptyGroups && includeTitles && matchesList.get(matchesList.size() - 1) instanceof MatchCategoryTitle) {
                    matchesList.remove(matchesList.size() - 1);
                }
            }

        }

        // The list is split into runs of matches, each run led by the heading before it. A heading
        // is kept only when at least one match directly follows it. Example: [Cat, m 20:00, m
        // 18:00, Cat2] becomes [Cat, m 18:00, m 20:00].
        if (sortByTime && !matchesList.isEmpty()) {
            ArrayList<Serializable> tempFullList = new ArrayList<>();
            ArrayList<MatchData> tempMatchList = new ArrayList<>();

            // When sorting, a requested category always adds its heading first, and the removals
            // above only take off a trailing heading. So element 0 is a heading whenever the list
            // is non-empty.
            Serializable title = matchesList.get(0);

            for (int i = 0; i < matchesList.size(); i++) {

                if (matchesList.get(i) instanceof MatchData) {
                    tempMatchList.add((MatchData) matchesList.get(i));
                } else {
                    if (!tempMatchList.isEmpty()) {
                        tempFullList.add(title);
                        Collections.sort(tempMatchList, matchComparator);
                        tempFullList.addAll(tempMatchList);
                        tempMatchList.clear();
                    }

                    title = matchesList.get(i);
                }

            }

            // son başlığın altındaki maçlar
            if (!tempMatchList.isEmpty()) {
                tempFullList.add(title);
                Collections.sort(tempMatchList, matchComparator);
                tempFullList.addAll(tempMatchList);
            }

            matchesList.clear();
            matchesList.addAll(tempFullList);
        }

        if(includeAds) {
            // The banner goes in before the medium ads, so the index loop below counts from the
            // shifted positions.
            insertBannerAd(matchesList);

            int adCounter = 0;

            for (int x = 0; x < matchesList.size(); x++) {
                if (matchesList.get(x) instanceof MatchData) {
                    adCounter++;
                    // The ad is inserted at x, before the current match, and that match moves to
                    // x+1, where the next pass counts it as 1. With adRepeatCount 2 this gives m1
                    // m2 AD m3 m4 AD m5, one ad per two matches.
                    adCounter = insertMediumAd(adCounter, x, matchesList);
                }
            }
        }
        return matchesList;
    }

    /**
     * Null entries compare equal; otherwise the order is MatchData.compareTo, by parsed datetime.
     */
    private Comparator<MatchData> matchComparator = new Comparator<MatchData>() {
        @Override
        public int compare(MatchData o1, MatchData o2) {
            if (o1 != null && o2 != null) {
                return o1.compareTo(o2);
            } else {
                return 0;
            }
        }
    };

    private void moveUserFavUp(String currentUserFavTeamId, String currentUserFavLeagueId) {
        if (null != data) {

            // Nothing is reordered unless both the team id and the league id are non-empty. The
            // getMatchesList call made only for favorite pruning passes null and so skips this.
            if (!TextUtils.isEmpty(currentUserFavTeamId) && !TextUtils.isEmpty(currentUserFavLeagueId)) {

                for (MatchesListResponse category : data) {

                    boolean isCategoryEmpty = category == null || category.data == null || category.data.isEmpty();

                    boolean favLeagueFound = false;

                    if (!isCategoryEmpty) {

                        for (int i = 0; i < category.data.size(); i++) {

                            MatchGroup group = category.data.get(i);

                            boolean isGroupEmpty = group == null || group.data == null || group.data.isEmpty();

                            if (!isGroupEmpty) {

                                // The favorite league's group is moved to index 0 of its category.
                                // Team groups found after it in the same category go to index 1,
                                // so the league stays on top.
                                if (group.id.equals(currentUserFavLeagueId)) {

                                    // favori lig bulundu
                                    category.data.remove(group);
                                    category.data.add(0, group);
                                    favLeagueFound = true;

                                    // favori takım olabilir
                                } else {

                                    for (int j = 0; j < group.data.size(); j++) {

                                        MatchData match = group.data.get(j);

                                        // favori takım bulundu
                                        if (match != null && (match.homeTeamId.equals(currentUserFavTeamId) || match.awayTeamId.equals(currentUserFavTeamId))) {
                                            category.data.remove(group);

                                            int addTo = 0;

                                            // favori lig listede varsa, favori takımı ondan aşağıya ekle
                                            // yoksa 0.' index yeri veriyoruz
                                            if (favLeagueFound) addTo = 1;

                                            category.data.add(addTo, group);

                                            break;

                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    private boolean isRequestedCategory(MatchesListResponse category, Set<String> mCurrentSelectedCategoryList) {

        // A null or empty selection means every category is requested. Otherwise the category id
        // must equal one of the non-empty selected ids.
        if (null != mCurrentSelectedCategoryList && mCurrentSelectedCategoryList.size() > 0) {

            boolean isRequestedCategory = false;

            for (String requestedCategoryId : mCurrentSelectedCategoryList) {

                if (!TextUtils.isEmpty(requestedCategoryId) &&
                        (requestedCategoryId.equals(category.id))) {
                    isRequestedCategory = true;
                }

            }

            return isRequestedCategory;

        } else {

            return true;

        }

    }

    private boolean isMatchFavorite(Set<String> currentFavoriteMatchesList, MatchData match) {
        if (null != currentFavoriteMatchesList) {
            for (String favId : currentFavoriteMatchesList) {

                // Each non-empty id is compared with match.id. A hit sets isFavorite to true, but
                // nothing here ever sets it back to false.
                if (!TextUtils.isEmpty(favId) && (favId.equals(match.id))) {
                    match.isFavorite = true;
                    return true;
                }

            }
        }

        return false;
    }

    ///////////*REKLAMLAR*//////////////

    private void insertBannerAd(ArrayList<Serializable> leagueMatchesList) {
        if (adBanner != null && leagueMatchesList != null && leagueMatchesList.size() > 0) {
            leagueMatchesList.add(0, adBanner);
        }
    }

    private int insertMediumAd(int countOfMatchesAdded, int arrayIndex, ArrayList<Serializable> leagueMatchesList) {
        if (adRepeatCount > 0 && adMedium != null && countOfMatchesAdded > adRepeatCount) {
            leagueMatchesList.add(arrayIndex, adMedium);
            return 0;
        } else {
            return countOfMatchesAdded;
        }
    }

    /**
     * Removes from the caller's set every id with no match in the given list, so the set must be
     * mutable. Ids are collected first and removed in one step, since removing while iterating the
     * set would throw ConcurrentModificationException. Nothing is pruned when either input is
     * empty.
     */
    private void removeOldFavoriteItems(Set<String> matchesIdArrayList, ArrayList<Serializable> matchesList) {
        Set<String> favoriteItemsToBeRemoved = new HashSet<>();
        if (matchesList != null && matchesList.size() >= 1 && matchesIdArrayList != null && matchesIdArrayList.size() >= 1) {
            for (String favItemId : matchesIdArrayList) {
                boolean isItemExistInMatchesList = false;

                for (Serializable matchesItem : matchesList) {
                    if (matchesItem instanceof MatchData && !TextUtils.isEmpty(((MatchData) matchesItem).id) && favItemId.equals(((MatchData) matchesItem).id)) {
                        isItemExistInMatchesList = true;
                        break;
                    }
                }

                if (isItemExistInMatchesList == false) {
                    favoriteItemsToBeRemoved.add(favItemId);
                }
            }

            matchesIdArrayList.removeAll(favoriteItemsToBeRemoved);
        }
    }

    /**
     * Maps a match id to the MatchData object inside data. It is filled once from data as it is at
     * the first update; with duplicate ids, the last match read wins.
     */
    private HashMap<String, MatchData> matchMap;

    /**
     * The first call indexes all matches and applies its update; later calls apply theirs to that
     * index. All of it runs on the caller's thread, the one that builds the lists and reorders
     * data, so no update is applied before the index holds it.
     */
    public void updateWithNewData(MatchGroup matchGroup) {
        // data must be non-null when the first update arrives, because the index is built from it.
        if (matchMap == null) {
            matchMap = new HashMap<>();
            for (MatchesListResponse category : data) {
                if (category == null || category.data == null || category.data.isEmpty()) {
                    continue;
                }

                for (MatchGroup group : category.data) {
                    if (group == null || group.data == null || group.data.isEmpty())
                        continue;

                    for (MatchData matchData : group.data) {
                        matchMap.put(matchData.id, matchData);
                    }
                }
            }

            updateMatchData(matchGroup);
        } else {
            updateMatchData(matchGroup);
        }
    }

    private void updateMatchData(MatchGroup matchGroup) {
        for (MatchData newMatchData : matchGroup.data) {
            // Incoming matches whose id is not in the index are skipped. matchGroup.data must be
            // non-null.
            MatchData matchData = matchMap.get(newMatchData.id);
            if (matchData == null) continue;

            // Because the stored object is the one inside data, every list that holds it sees the
            // merged values, and the id key stays valid because updateWith copies the same id.
            matchData.updateWith(newMatchData);
        }
    }
}
