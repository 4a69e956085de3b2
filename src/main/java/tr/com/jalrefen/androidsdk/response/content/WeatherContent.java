/*
 * Weather reply with a Meta status and a list of entries, both reachable only through getters.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class WeatherContent {
    private Meta meta;
    private ArrayList<Weather> weatherList;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<Weather> getWeatherList() {
        return weatherList;
    }
}
