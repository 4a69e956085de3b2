/*
 * An embedded frame feed item holding the frame source and its width and height, all as strings.
 */
package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

public class IFrameFeed implements Feed, Serializable {

    /**
     * All three values stay null until their setters run.
     */
    private String src;
    private String widht;
    private String height;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getWidht() {
        return widht;
    }

    public void setWidht(String widht) {
        this.widht = widht;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
