/*
 * One listed comment: its id, the author's full name, the body and the date string.
 */
package tr.com.jalrefen.androidsdk.response.comment;

public class Comment {

    public String id;
    public String fullName;
    public String commentBody;
    public String date;
}
