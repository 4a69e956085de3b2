/*
 * Plain holder pairing a type string with a text string, neither validated.
 */
package tr.com.jalrefen.androidsdk.response.content;

public class ChildNews {
    public String type;
    public String text;
}
