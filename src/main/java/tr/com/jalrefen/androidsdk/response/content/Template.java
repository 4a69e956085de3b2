/*
 * Named template holding an ordered list of feed controls.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class Template {
    public String name, ixName;
    public ArrayList<FeedControl> controls;
}
