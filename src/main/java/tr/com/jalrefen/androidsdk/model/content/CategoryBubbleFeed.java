/*
 * A category bubble feed item: its type, title, subtitle, target url and an optional tooltip gated
 * by showToolTip.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class CategoryBubbleFeed implements Feed, Serializable {

    public CategoryBubbleFeedType type;
    public String title;
    public String subtitle;
    public String url;
    public boolean showToolTip;
    public String toolTipText;
}
