/*
 * One weather entry: a date string, a description and a temperature.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class Weather {

    public String date;
    public String description;
    public double temperature;
}
