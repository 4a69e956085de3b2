/*
 * Request body for registering a user with email, password, name, gender, birth date and three int
 * flags.
 */
package tr.com.jalrefen.androidsdk.request.user;

public class RegisterRequest {

    public String email;
    public String password;
    public String fullname;
    /**
     * A boxed Integer, so gender can be left null, as HurPassUser.gender can.
     */
    public Integer gender;
    public String birthDate;
    /**
     * Unlike gender these are primitive ints, so they always hold a number and default to 0.
     */
    public int iAgreeNews;
    public int iAgree3Party;
    public int isMobile;

    public RegisterRequest(String email, String password, String fullname, Integer gender, String birthDate, int iAgreeNews, int iAgree3Party, int isMobile) {
        this.email = email;
        this.password = password;
        this.fullname = fullname;
        this.gender = gender;
        this.birthDate = birthDate;
        this.iAgreeNews = iAgreeNews;
        this.iAgree3Party = iAgree3Party;
        this.isMobile = isMobile;
    }
}
