package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;

/**
 * Carries only the name of its control.
 */
public class SportDailyMatchFeed implements Feed, Serializable {

    public String ixName;

    public SportDailyMatchFeed(String ixName) {
        this.ixName = ixName;
    }
}
