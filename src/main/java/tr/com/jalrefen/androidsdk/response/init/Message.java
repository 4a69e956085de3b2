/*
 * A message with a title and body text.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class Message implements Serializable {

    public String title;
    public String text;
}
