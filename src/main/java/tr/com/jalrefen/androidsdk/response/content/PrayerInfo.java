/*
 * One prayer entry: its name and time, both as strings.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class PrayerInfo {

    public String name;
    public String time;
}
