/*
 * User profile; gender is a boxed Integer, so it may be null.
 */
package tr.com.jalrefen.androidsdk.response.hurpass;

public class HurPassUser {

    public String userId;
    public String email;
    public String fullname;
    public Integer gender;
    public String birthDate;
}
