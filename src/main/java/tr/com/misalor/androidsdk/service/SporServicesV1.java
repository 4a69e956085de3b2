/*
 * Declares the Retrofit GET endpoints for live scores, league data, onboarding choices and match
 * widgets. Each method returns an unexecuted Call that runs only once the caller executes or
 * enqueues it, after a Retrofit instance has created the interface. The paths have no leading
 * slash, so they resolve against the base URL set when Retrofit is built. Query parameters are
 * appended as name=value pairs, while Path parameters replace the braced segment.
 */
package tr.com.misalor.androidsdk.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tr.com.misalor.androidsdk.model.common.MatchesListResponse;
import tr.com.misalor.androidsdk.model.leagues.LeagueSummaryResponse;
import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchListResponse;
import tr.com.misalor.androidsdk.model.livescores.LiveScoreMatchResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingListResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnBoardingSearchResponse;
import tr.com.misalor.androidsdk.model.onboarding.SporOnboardingTeamLeagueResponse;
import tr.com.misalor.androidsdk.model.widgets.WidgetResponse;

public interface SporServicesV1 {
    @GET("live/matchlist")
    Call<LiveScoreMatchListResponse> getLiveScoresAllMatchList();

    @GET("live/match")
    Call<LiveScoreMatchResponse> getLiveMatch(@Query("matchId") int matchId);

    @GET("league/search")
    Call<SporOnBoardingSearchResponse> leagueSearch(@Query("value") String value);

    /**
     * Same summary response as the path-based call at the end, but the league id is sent as a
     * query parameter.
     */
    @GET("league/summary")
    Call<LeagueSummaryResponse> leagueSummary(@Query("leagueId") String leagueId);

    @GET("league/fixture")
    Call<MatchesListResponse> leagueFixture(@Query("leagueId") String leagueId);

    @GET("league/matches")
    Call<MatchesListResponse> leagueMatches(@Query("leagueId") String leagueId);

    /**
     * Shares the onboard/country path with the next method; only the query name differs (country
     * versus category). Retrofit omits a null query value.
     */
    @GET("onboard/country")
    Call<SporOnBoardingListResponse> getSubCountries(@Query("country") String country);

    @GET("onboard/country")
    Call<SporOnBoardingListResponse> getCountries(@Query("category") String category);

    @GET("onboard/league")
    Call<SporOnBoardingListResponse> getLeagues(@Query("country") String country);

    @GET("onboard/team")
    Call<SporOnBoardingListResponse> getTeams(@Query("league") String league);

    @GET("onboard/search")
    Call<SporOnBoardingSearchResponse> onboardingSearch(@Query("value") String value);

    @GET("onboard/teamleague")
    Call<SporOnboardingTeamLeagueResponse> getTeamLeague(@Query("team") String team);

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException when the call is built.
     */
    @GET("widget/commentary/{matchId}")
    Call<WidgetResponse> commentaryWidget(@Path("matchId") String matchId);

    @GET("widget/LineUps/{matchId}")
    Call<WidgetResponse> lineUpsWidget(@Path("matchId") String matchId);

    @GET("widget/Statistics/{matchId}")
    Call<WidgetResponse> statisticsWidget(@Path("matchId") String matchId);

    @GET("widget/LiveMatch/{matchId}")
    Call<WidgetResponse> liveMatchWidget(@Path("matchId") String matchId);

    @GET("live/livematchlist")
    Call<LiveScoreMatchListResponse> getCategoryWidgetLiveMatch();

    @GET("league/dailymatches/{leagueId}")
    Call<MatchesListResponse> getCategoryWidgetDailyMatches(@Path("leagueId") String leagueId);

    @GET("league/summary/{leagueId}")
    Call<LeagueSummaryResponse> getCategoryWidgetFixture(@Path("leagueId") String leagueId);

}
