/*
 * Lists the five kinds of category bubble and maps a control's ixName to one of them.
 */
package tr.com.jalrefen.androidsdk.model.content;

public enum CategoryBubbleFeedType {
    LOCATION,
    CATEGORY_REDIRECT,
    RAMADAN,
    CREDIT,
    WEATHER;

    /**
     * Maps a control's ixName to its bubble type; any other name gives null.
     */
    public static CategoryBubbleFeedType generateInstance(String ixName) {
        // A switch on a null String throws NullPointerException, so ixName must not be null.
        // Matching is exact and case-sensitive: "appweathercontrol" falls through and gives null.
        switch (ixName) {
            case "AppLocationControl":
                return LOCATION;
            case "AppCategoryRedirect":
                return CATEGORY_REDIRECT;
            case "AppRamadanControl":
                return RAMADAN;
            case "AppCreditControl":
                return CREDIT;
            case "AppWeatherControl":
                return WEATHER;
        }
        return null;
    }
}
