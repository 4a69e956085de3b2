package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

/**
 * Carries only the name of its control.
 */
public class SportSummaryFeed implements Feed, Serializable {

    public String ixName;

    public SportSummaryFeed(String ixName) {
        this.ixName = ixName;
    }
}
