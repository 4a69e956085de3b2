/*
 * Checks that the sport service fetches live scores and fixtures from the sport base URL. It also
 * checks that the list builders flatten categories, leagues, weeks and matches into one display
 * list of titles, matches and ads. Most cases parse a fixed JSON string with Gson, call a builder
 * with different filters and flags, and compare the result through describe. describe turns the
 * list into a short string such as C:Futbol|G:Super Lig|m1|. Other tests cover in-place match
 * updates, favorites, match status and names with parentheses.
 */
package tr.com.misalor.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import tr.com.jalrefen.androidsdk.MockServerTestBase;
import tr.com.jalrefen.androidsdk.connection.SporServiceBuilder;
import tr.com.misalor.androidsdk.model.common.AdBanner;
import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;
import tr.com.misalor.androidsdk.model.common.MatchCategoryTitle;
import tr.com.misalor.androidsdk.model.common.MatchData;
import tr.com.misalor.androidsdk.model.common.MatchGroup;
import tr.com.misalor.androidsdk.model.common.MatchStatus;
import tr.com.misalor.androidsdk.model.common.MatchesListResponse;
import tr.com.misalor.androidsdk.model.init.SporItem;
import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchListResponse;

public class SportJobsTest extends MockServerTestBase {

    private static final String ADS = "'adBanner':{'adUnitPath':'banner'},'adMedium':{'adUnitPath':'medium'},";
    /**
     * Category 1 has league L1 (m1 with status 1, m2 with status 5), an empty L2, and L3 (m3 with
     * status 2, away team t9). Category 2 has L4 (m4 with status 0, m5 with status 4). Kickoff
     * hours are 20, 18 and 19 for m1 to m3, and 21 and 17 for m4 and m5. adRepeatCount is 2.
     */
    private static final String LIVE = "{" + ADS + "'adRepeatCount':2,'data':["
            + "{'id':'1','title':'Futbol','data':[{'id':'L1','title':'Super Lig','data':["
            + "{'id':'m1','status':1,'datetime':'2026-12-17T20:00:00','homeTeamId':'t1','awayTeamId':'t2','homeScore':'1','awayScore':'0'},"
            + "{'id':'m2','status':5,'datetime':'2026-12-17T18:00:00','homeTeamId':'t3','awayTeamId':'t4'}]},"
            + "{'id':'L2','title':'Bos','data':[]},"
            + "{'id':'L3','title':'1. Lig','data':[{'id':'m3','status':2,'datetime':'2026-12-17T19:00:00','homeTeamId':'t5','awayTeamId':'t9'}]}]},"
            + "{'id':'2','title':'Basketbol','data':[{'id':'L4','title':'BSL','data':["
            + "{'id':'m4','status':0,'datetime':'2026-12-17T21:00:00','homeTeamId':'t6','awayTeamId':'t7'},"
            + "{'id':'m5','status':4,'datetime':'2026-12-17T17:00:00','homeTeamId':'t8','awayTeamId':'t10'}]}]}]}";
    /**
     * Three weeks holding two, zero and one match, with adRepeatCount 1.
     */
    private static final String FIXTURE = "{" + ADS + "'adRepeatCount':1,'data':["
            + "{'id':'w1','title':'1. Hafta','data':[{'id':'m1'},{'id':'m2'}]},{'id':'w2','title':'2. Hafta','data':[]},"
            + "{'id':'w3','title':'3. Hafta','data':[{'id':'m3'}]}]}";

    /**
     * Same ' to " swap as serve, then parsed in-process without the server.
     */
    private static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    private static String describe(List<? extends Serializable> items) {
        StringBuilder text = new StringBuilder();
        for (Serializable item : items) {
            // MatchCategoryTitle is tested before BaseIdTitleModel, so a category title always
            // prints with C:. An item of any other type must be an AdBanner or the cast throws.
            if (item instanceof MatchData)
                text.append(((MatchData) item).id);
            else if (item instanceof MatchCategoryTitle)
                text.append("C:").append(((MatchCategoryTitle) item).title);
            else if (item instanceof BaseIdTitleModel)
                text.append("G:").append(((BaseIdTitleModel) item).title);
            else
                text.append(((AdBanner) item).adUnitPath);
            text.append('|');
        }
        return text.toString();
    }

    private static List<Serializable> all(LiveScoreMatchListResponse live, Set<String> categories, boolean ignoreEmpty, boolean sort, boolean ads) {
        // Passes nothing for the second to fourth filters and true for the last flag, which keeps
        // league titles (G:) in the output. With false they are left out, as the sort test shows.
        return live.getLeagueMatchesList(categories, null, null, null, ignoreEmpty, sort, ads, true);
    }

    @Test
    public void sporServiceParsesLiveScoresAndFixtures() throws Exception {
        serve(LIVE, FIXTURE);
        // Runs synchronously on the test thread, so no callback is recorded. The two queued bodies
        // answer the two calls in order.
        LiveScoreMatchListResponse live = SporServiceBuilder.createService().getLiveScoresAllMatchList().execute().body();
        assertEquals("medium", live.adMedium.adUnitPath);
        assertEquals("m3", live.data.get(0).data.get(2).data.get(0).id);
        assertEquals("/spor/live/matchlist", request().getPath());
        MatchesListResponse fixture = SporServiceBuilder.createService().leagueFixture("L1").execute().body();
        assertEquals("3. Hafta", fixture.data.get(2).title);
        assertEquals("/spor/league/fixture?leagueId=L1", request().getPath());
    }

    @Test
    public void liveScoresListCategoriesAndTitledMatches() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        List<BaseIdTitleModel> categories = live.getCategories();
        assertEquals("2 Basketbol", categories.get(1).id + " " + categories.get(1).title);
        // With ignoreEmpty false the empty league still shows as G:Bos. With true it is dropped,
        // and the category set {"2"} keeps only the second category.
        assertEquals("C:Futbol|G:Super Lig|m1|m2|G:Bos|G:1. Lig|m3|C:Basketbol|G:BSL|m4|m5|", describe(all(live, null, false, false, false)));
        assertEquals("C:Futbol|G:Super Lig|m1|m2|G:1. Lig|m3|C:Basketbol|G:BSL|m4|m5|", describe(all(live, null, true, false, false)));
        assertEquals("C:Basketbol|G:BSL|m4|m5|", describe(all(live, Collections.singleton("2"), false, false, false)));
        // A response with no data gives null, not an empty list.
        assertNull(new LiveScoreMatchListResponse().getLeagueMatchesList(null, null, null, null, false, false, false, true));
    }

    @Test
    public void liveScoresSortEachSectionByTime() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        // Without league titles, a category's matches are merged and sorted by kickoff. The first
        // category runs m2 at 18, m3 at 19, m1 at 20; the second runs m5 at 17, then m4 at 21.
        assertEquals("C:Futbol|m2|m3|m1|C:Basketbol|m5|m4|",
                describe(live.getLeagueMatchesList(null, null, null, null, false, true, false, false)));
    }

    @Test
    public void liveScoresPlaceTheBannerFirstAndSpaceMediumAds() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        // The banner leads the list. A medium ad goes before each match that follows two others,
        // counting only matches and across categories. After m1 and m2 it lands before m3, behind
        // the titles G:Bos and G:1. Lig; after m3 and m4 it lands before m5.
        assertEquals("banner|C:Futbol|G:Super Lig|m1|m2|G:Bos|G:1. Lig|medium|m3|C:Basketbol|G:BSL|m4|medium|m5|",
                describe(all(live, null, false, false, true)));
    }

    @Test
    public void liveScoresLiveAndFavoriteLists() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        // Only statuses 1 to 4 count as live, so m2 (5) and m4 (0) are dropped.
        assertEquals("m1|m3|m5|", describe(live.getLiveMatchesList(null, null, null, null, false, false, false, false)));
        Set<String> favorites = new HashSet<>(Arrays.asList("m2", "m5", "gone"));
        assertEquals("m2|m5|", describe(live.getFavoriteMatchesList(null, favorites, null, null, false, false, false, false)));
        // The favorites set is changed in place: the id with no match is removed, and isFavorite
        // is set on the matches it names.
        assertEquals(new HashSet<>(Arrays.asList("m2", "m5")), favorites);
        assertTrue(live.data.get(0).data.get(0).data.get(1).isFavorite);
        assertFalse(live.data.get(0).data.get(0).data.get(0).isFavorite);
        // With the category filter only m5 is listed, yet m2, outside the filter, stays in the
        // set.
        assertEquals("m5|", describe(live.getFavoriteMatchesList(Collections.singleton("2"), favorites, null, null, false, false, false, false)));
        assertEquals(new HashSet<>(Arrays.asList("m2", "m5")), favorites);
    }

    @Test
    public void liveScoresMoveTheFavoriteLeagueAndTeamUp() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        // The favorite league L1 comes first, then L3 because it holds team t9, then the empty L2.
        // The other category keeps its order.
        assertEquals("C:Futbol|G:Super Lig|m1|m2|G:1. Lig|m3|G:Bos|C:Basketbol|G:BSL|m4|m5|",
                describe(live.getLeagueMatchesList(null, null, "t9", "L1", false, false, false, true)));
        // Parsed again so the second check starts from the JSON order, not from whatever the first
        // call left.
        live = parse(LIVE, LiveScoreMatchListResponse.class);
        // Here L3 is the favorite league and L1 holds team t4, so they lead in that order.
        assertEquals("C:Futbol|G:1. Lig|m3|G:Super Lig|m1|m2|G:Bos|C:Basketbol|G:BSL|m4|m5|",
                describe(live.getLeagueMatchesList(null, null, "t4", "L3", false, false, false, true)));
    }

    @Test
    public void liveScoresUpdateMatchesInPlace() {
        LiveScoreMatchListResponse live = parse(LIVE, LiveScoreMatchListResponse.class);
        // Taken before the update to show that the same object is changed.
        MatchData m1 = live.data.get(0).data.get(0).data.get(0);
        live.updateWithNewData(parse("{'data':[{'id':'m1','status':2,'homeScore':'','awayScore':'2','minute':'46'}]}", MatchGroup.class));
        // The empty homeScore left 1 in place while the other fields were replaced; status 2 reads
        // as HALFTIME.
        assertEquals("1-2 46 HALFTIME", m1.homeScore + "-" + m1.awayScore + " " + m1.minute + " " + m1.getStatus());
        live.updateWithNewData(parse("{'data':[{'id':'m1','homeScore':'3'},{'id':'unknown'}]}", MatchGroup.class));
        // Fields absent from the update keep their values, and an id with no match is ignored.
        assertEquals("3-2 46", m1.homeScore + "-" + m1.awayScore + " " + m1.minute);
    }

    @Test
    public void fixtureListDropsEmptyGroupsAndPlacesAds() {
        MatchesListResponse fixture = parse(FIXTURE, MatchesListResponse.class);
        // Week 2 has no matches and is dropped. The banner comes first and one medium ad sits
        // between the two remaining weeks, with none after the last.
        assertEquals("banner|G:1. Hafta|m1|m2|medium|G:3. Hafta|m3|", describe(fixture.getLeagueMatchesList(true)));
        assertNull(new MatchesListResponse().getLeagueMatchesList(true));
    }

    @Test
    public void dailyMatchesMarkRows() {
        List<MatchData> daily = parse(FIXTURE, MatchesListResponse.class).getResponseForDailyMatches();
        assertEquals("m1 m2 m3", daily.get(0).id + " " + daily.get(1).id + " " + daily.get(2).id);
        // Of the three flattened rows, the first gets an empty title, the second subItem and the
        // third Last.
        assertEquals("|subItem|Last", daily.get(0).title + "|" + daily.get(1).title + "|" + daily.get(2).title);
    }

    @Test
    public void matchDataStatusCategoryAndOrder() {
        MatchData match = new MatchData();
        StringBuilder live = new StringBuilder();
        // Runs from -1 to 6, one below and one past the six status indexes. Statuses 0 to 5 map to
        // the same ordinal, both out-of-range values map to ordinal 0, and only 1 to 4 are live.
        for (int status = -1; status <= MatchStatus.values().length; status++) {
            match.status = status;
            live.append(match.getStatus().ordinal()).append(match.isLive() ? "L " : "- ");
        }
        assertEquals("0- 0- 1L 2L 3L 4L 5- 0- ", live.toString());
        match.category = MatchData.CATEGORY_BASKETBALL;
        assertTrue(match.isBasketball() && !match.isFootball());
        MatchData later = parse("{'datetime':'2026-12-17T21:00:00'}", MatchData.class);
        match.datetime = "2026-12-17T18:30:00";
        // Ordered by datetime, earlier first. An unparsable datetime still sorts before the later
        // match, and comparing with null gives 0.
        assertTrue(match.compareTo(later) < 0 && later.compareTo(match) > 0);
        match.datetime = "yarin";
        assertTrue(match.compareTo(later) < 0);
        assertEquals(0, match.compareTo(null));
    }

    @Test
    public void sporItemNamesWithoutParentheses() {
        SporItem item = parse("{'id':'7','name':'Futbol (Erkek)','type':'league','isSelected':true}", SporItem.class);
        SporItem copy = item.getWithoutParentheses();
        // The parenthesised part is cut but the space before it stays, hence the two spaces. The
        // copy's isSelected is false although the source's is true.
        assertEquals("7 Futbol  league", copy.id + " " + copy.name + " " + copy.type);
        assertFalse(copy.isSelected);
        item.name = "(U21) Lig";
        // A name that starts with a parenthesis comes back unchanged, and a null name gives an
        // empty string.
        assertEquals("(U21) Lig", item.getNameWithoutParentheses());
        item.name = null;
        assertEquals("", item.getNameWithoutParentheses());
    }
}
