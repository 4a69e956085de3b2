/*
 * Ramadan reply holding the list of prayer entries.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class RamadanContent {

    public ArrayList<PrayerInfo> prayerInfos;
}
