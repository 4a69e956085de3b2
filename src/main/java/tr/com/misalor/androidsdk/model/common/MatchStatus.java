package tr.com.misalor.androidsdk.model.common;

public enum MatchStatus {
    NOT_STARTED,
    PLAYING,
    HALFTIME,
    EXTENSIONS,
    PENALTIES,
    FINISHED;

    /**
     * The constant at that position; NOT_STARTED outside the range.
     */
    public static MatchStatus fromInt(int status) {
        if (status >= 0 && status < values().length)
            return values()[status];
        return NOT_STARTED;
    }
}
