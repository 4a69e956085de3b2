/*
 * Holds the comments and totalRows, kept as a double although GetCommentsCallback reports the
 * count as an int.
 */
package tr.com.jalrefen.androidsdk.response.comment;

import java.util.ArrayList;

public class CommentsData {
    private ArrayList<Comment> comments;
    private double totalRows;

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public double getTotalRows() {
        return totalRows;
    }
}
