/*
 * Spot media holder carrying only a source url.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class SpotNode implements Serializable {

    public String sourceUrl;
}
