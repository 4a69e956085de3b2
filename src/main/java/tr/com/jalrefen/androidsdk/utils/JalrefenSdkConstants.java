/*
 * Static base URLs for the main, sports, push and logging APIs, plus a success code and a logging
 * tag.
 */
package tr.com.jalrefen.androidsdk.utils;

public class JalrefenSdkConstants {

    /**
     * These URL fields are not final, so code elsewhere can reassign them at runtime.
     */
    public static String BASE_URL = "https://mobileapi.example/api/";
    public static String BASE_URL_SPOR = "https://sportcenter.example/mobilapi/";
    public static String BASE_PUSH_API_URL = "https://push.example/PushApi/user/";
    public static String BASE_LOG_API_URL = "https://log.example/";

    public static final int JALREFEN_SOCIAL_SUCCESS = 0;
    private static final String LOG_JALREFEN_RETROFIT = "Sdk Retrofit";
}
