/*
 * Segments reply whose entries are boxed Integers, so an entry may be null.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

import java.util.ArrayList;

public class SegmentIntegerResponse {

    public ArrayList<Integer> segments;
}
