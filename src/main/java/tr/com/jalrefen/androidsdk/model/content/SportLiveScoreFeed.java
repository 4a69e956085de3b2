package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

/**
 * Carries only the name of its control.
 */
public class SportLiveScoreFeed implements Feed, Serializable {

    public String ixName;

    public SportLiveScoreFeed(String ixName) {
        this.ixName = ixName;
    }
}
