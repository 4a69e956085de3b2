/*
 * Top-level content response combining meta information, page data and a data layer.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class SuperContent {

    public Meta meta;

    public Data data;

    public DataLayer dataLayer;
}
