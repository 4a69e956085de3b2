/*
 * Segments reply that lists each segment as a string.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

import java.util.ArrayList;

public class SegmentStringResponse {

    public ArrayList<String> segments;
}
