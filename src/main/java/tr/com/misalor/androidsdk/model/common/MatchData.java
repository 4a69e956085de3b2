/*
 * Holds one match: teams, scores, minute, period, tournament, status and favorite flag, all as
 * public fields. The int status is turned into a MatchStatus in two ways: getStatus indexes
 * MatchStatus.values() directly, while statusEnum and isLive use MatchStatus.fromInt. updateWith
 * merges a fresh copy of the same match into this object in place, so any list already holding
 * this object shows the new values. compareTo orders matches by their datetime string through
 * JalrefenSdkUtils.getDateTime, which sorted list builders rely on.
 */
package tr.com.misalor.androidsdk.model.common;

import android.text.TextUtils;

import java.util.Calendar;

import tr.com.jalrefen.androidsdk.utils.JalrefenSdkUtils;

public class MatchData extends BaseIdTitleModel implements Comparable<MatchData> {

    public static final String CATEGORY_FOOTBALL = "1";
    public static final String CATEGORY_BASKETBALL = "2";

    public String category;

    public String datetime;

    public String date;

    public String time;

    public String homeTeam;

    public String awayTeam;

    public String homeTeamId;

    public String awayTeamId;

    public String homeScore;

    public String awayScore;

    public String minute;

    public String period;

    /**
     * Turnuva adı
     */
    public String tournamentName;

    /**
     *  Turnuvanın hangi turda olduğunu gösterir.
     */
    public String round;

    /**
     * MatchStatus sıra numarası
     */
    public int status;

    public boolean isMinutesPlus;

    public boolean isFavorite;

    public long initDateMillis;

    public String iddaaCode;

    public String lastGoalTeam;

    {
        // The instance initializer stamps the creation time. updateWith later replaces it with the
        // incoming object's own stamp.
        initDateMillis = Calendar.getInstance().getTimeInMillis();
    }

    public MatchStatus getStatus() {
        try {
            // status is used as an ordinal into MatchStatus.values(). For example, 0 gives the
            // first constant, while -1 or any value past the last constant falls through to
            // NOT_STARTED.
            if (status >= 0 && status < MatchStatus.values().length)
                return MatchStatus.values()[status];
        } catch (Exception ignore) {
        }
    return MatchStatus.NOT_STARTED;
}

    public boolean isLive() {
        MatchStatus statusTyped = statusEnum();
        return statusTyped == MatchStatus.PLAYING
                || statusTyped == MatchStatus.EXTENSIONS
                || statusTyped == MatchStatus.HALFTIME
                || statusTyped == MatchStatus.PENALTIES;
    }

    public MatchStatus statusEnum() {
        return MatchStatus.fromInt(status);
    }

    public boolean isFootball() {
        // category must be non-null here; it is compared by equals with the constant "1", and
        // isBasketball does the same with "2".
        return this.category.equals(CATEGORY_FOOTBALL);
    }

    public boolean isBasketball() {
        return this.category.equals(CATEGORY_BASKETBALL);
    }

    /**
     * mevcut maç verileri ile gelen yeni maç verilerini birleştirerek günceller
     *
     * @param newMatchData güncelleme işlemine sebep olan yeni maç verisi
     */
    public void updateWith(MatchData newMatchData) {

        // Every field is overwritten, including id, title and nulls, except the three guarded
        // below.
        this.id = newMatchData.id;
        this.title = newMatchData.title;
        this.category = newMatchData.category;
        this.datetime = newMatchData.datetime;
        this.date = newMatchData.date;
        this.time = newMatchData.time;
        this.homeTeam = newMatchData.homeTeam;
        this.awayTeam = newMatchData.awayTeam;
        this.homeTeamId = newMatchData.homeTeamId;
        this.awayTeamId = newMatchData.awayTeamId;

        // TextUtils.isEmpty is true for null and "", so a partial update keeps the last known
        // score. For example, if homeScore is "2" and the new value is "", it stays "2".
        if (!TextUtils.isEmpty(newMatchData.homeScore))
            this.homeScore = newMatchData.homeScore;

        if (!TextUtils.isEmpty(newMatchData.awayScore))
            this.awayScore = newMatchData.awayScore;

        if (!TextUtils.isEmpty(newMatchData.minute))
            this.minute = newMatchData.minute;

        this.period = newMatchData.period;
        this.tournamentName = newMatchData.tournamentName;
        this.round = newMatchData.round;
        this.status = newMatchData.status;
        this.isMinutesPlus = newMatchData.isMinutesPlus;
        this.isFavorite = newMatchData.isFavorite;
        // The creation time is copied from the newer object as well, so after an update this
        // reflects when that object was built.
        this.initDateMillis = newMatchData.initDateMillis;
        this.iddaaCode = newMatchData.iddaaCode;
        this.lastGoalTeam = newMatchData.lastGoalTeam;
    }

    @Override
    public int compareTo(MatchData matchData) {
        // A null match compares as equal instead of throwing; otherwise ordering follows the
        // datetime strings parsed by JalrefenSdkUtils.getDateTime.
        if (matchData == null) return 0;
        return JalrefenSdkUtils.getDateTime(this.datetime).compareTo(JalrefenSdkUtils.getDateTime(matchData.datetime));
    }
}
