/*
 * One piece of content detail: a type string and its text.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class HtmlNode implements Serializable {

    public String type;
    public String text;
}
