/*
 * One menu entry: a display name and its url.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

public class Menu implements Serializable {

    public String name;
    public String url;
}
