/*
 * A pair of text and background colours, both kept as strings.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class Color implements Serializable {

    public String textColor;
    public String backgroundColor;
}
