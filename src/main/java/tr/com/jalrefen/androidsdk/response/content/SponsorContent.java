/*
 * Sponsor block with showSponsor and sponsorText, the same pair Content holds as public fields.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class SponsorContent implements Serializable {
    private boolean showSponsor;
    private String sponsorText;

    public boolean isShowSponsor() {
        return showSponsor;
    }

    public String getSponsorText() {
        return sponsorText;
    }
}
