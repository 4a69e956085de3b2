/*
 * One city, with a numeric id and its name.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class City {

    public int id;
    public String name;
}
