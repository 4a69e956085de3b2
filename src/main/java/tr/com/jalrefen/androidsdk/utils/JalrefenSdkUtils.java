package tr.com.jalrefen.androidsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JalrefenSdkUtils {

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss". A null or unparseable text gives new Date(0), so such
     * values sort before every real date.
     */
    public static Date getDateTime(String dateTime) {
        if (dateTime == null) {
            return new Date(0);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dateTime);
        } catch (ParseException e) {
            return new Date(0);
        }
    }
}
