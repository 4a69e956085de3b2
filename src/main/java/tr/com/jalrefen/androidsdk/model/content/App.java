/*
 * Lists the apps the SDK knows; JALREFEN is its only value.
 */
package tr.com.jalrefen.androidsdk.model.content;

public enum App {
    JALREFEN
}
