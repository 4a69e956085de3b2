package tr.com.misalor.androidsdk.model.init;

public enum SporItemType {
    CATEGORY,
    COUNTRY,
    LEAGUE,
    TEAM;

    /**
     * Matches the name ignoring case; null for anything else.
     */
    public static SporItemType fromStr(String type) {
        for (SporItemType itemType : values()) {
            if (itemType.name().equalsIgnoreCase(type))
                return itemType;
        }
        return null;
    }
}
