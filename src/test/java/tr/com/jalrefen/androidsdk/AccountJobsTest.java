/*
 * Exercises JalrefenSDK's author, comment, account and segment calls against a mock HTTP server.
 * Each test queues canned JSON bodies with serve, which later calls consume in queue order, then
 * invokes the SDK with a recorded callback built by callback(...). next() yields a recorded
 * success invocation as an array: the tests read its first slot as the callback method name and
 * the later slots as its arguments. nextFailure() yields the failure message. request() returns
 * the sent HTTP requests one at a time in send order, so two-step flows such as login are checked
 * request by request.
 */
package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import tr.com.jalrefen.androidsdk.callback.AuthorCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsOfflineCallback;
import tr.com.jalrefen.androidsdk.callback.CreateCommentCallback;
import tr.com.jalrefen.androidsdk.callback.FavoriteAuthorProfilesCallback;
import tr.com.jalrefen.androidsdk.callback.GetCommentsCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.callback.MetaCallback;
import tr.com.jalrefen.androidsdk.callback.RegisterCallback;
import tr.com.jalrefen.androidsdk.callback.ResetPasswordCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentIntegerCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentStringCallback;
import tr.com.jalrefen.androidsdk.connection.ContentServiceBuilder;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.request.user.UserDetailRequest;
import tr.com.jalrefen.androidsdk.response.authors.Author;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.comment.Comment;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.hurpass.HurPassUser;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;

public class AccountJobsTest extends MockServerTestBase {

    /**
     * One success payload shared by both author tests: meta status 200, a dataLayer with hlogin
     * '0', one Article item whose fullName differs from its editor field, and one author with id 7
     * and a photo url.
     */
    private static final String AUTHORS = "{'meta':{'status':200},'dataLayer':{'hlogin':'0'},"
            + "'item':[{'contentType':'Article','editor':'E','fullName':'Ayse Yazar','title':'Kose'}],"
            + "'authors':[{'authorId':7,'firstName':'Ayse','photo':{'url':'/a.jpg'}}]}";
    /**
     * Successful HurPass login whose session values u1, s1 and v1 must reappear as sso_id, sso_sid
     * and sso_sv in the comment-token request that follows.
     */
    private static final String HURPASS_OK = "{'data':{'status':'OK','session':{'user':{'userId':'u1'},'sessionId':'s1','sessionValue':'v1'}}}";

    @Test
    public void getAuthorsMapsItemsAsColumnsOrFailsWithTheServerMessage() throws Exception {
        // Two bodies for two calls: the first getAuthors receives the success payload, and the
        // second receives meta status 500 and must fail with its errorMessage.
        serve(AUTHORS, "{'meta':{'status':500,'errorMessage':'Hata'}}");
        JalrefenSDK.getAuthors("dev", callback(AuthorsCallback.class));
        // The success arguments as read here: index 1 holds the mapped items, 2 the authors and 3
        // the dataLayer.
        Object[] call = next();
        Content column = ((ArrayList<Content>) call[1]).get(0);
        // An Article item from this endpoint becomes a COLUMN, and its editor is taken from
        // fullName 'Ayse Yazar' rather than from the 'E' editor field.
        assertEquals(ContentType.COLUMN, column.type);
        assertEquals("Ayse Yazar", column.editor);
        assertEquals(7, ((ArrayList<Author>) call[2]).get(0).getAuthorId());
        assertEquals("0", ((DataLayer) call[3]).hlogin);
        assertEquals("/api/authors/getAuthors?deviceid=dev", request().getPath());

        JalrefenSDK.getAuthors("dev", callback(AuthorsCallback.class));
        assertEquals("Hata", nextFailure());
    }

    @Test
    public void getAuthorsOfflineHandsOnTheJsonThatParsesBack() throws Exception {
        serve(AUTHORS);
        JalrefenSDK.getAuthorsOffline("dev", callback(AuthorsOfflineCallback.class));
        // The offline variant hands back raw JSON instead of parsed lists. Parsing it with
        // getAuthorResponseFromJson recovers the photo url '/a.jpg', so the text survives a round
        // trip.
        String json = (String) next()[1];
        assertEquals("/a.jpg", JalrefenSDK.getAuthorResponseFromJson(json).getAuthors().get(0).getPhoto().url);
        assertEquals("/api/authors/offlineauthors?deviceid=dev", request().getPath());
    }

    @Test
    public void getAuthorMapsArticlesAndPassesTotalRows() throws Exception {
        // The null entry in articles checks that nulls are dropped: two entries go in and one
        // column comes out. totalRows 41 is passed through as the second argument.
        serve("{'meta':{'status':200},'data':{'totalRows':41,'articles':[{'contentType':'Article','fullName':'Ali Veli'},null]}}");
        JalrefenSDK.getAuthor(12, 3, callback(AuthorCallback.class));
        Object[] call = next();
        ArrayList<Content> columns = (ArrayList<Content>) call[1];
        assertEquals(1, columns.size());
        assertEquals(ContentType.COLUMN, columns.get(0).type);
        assertEquals(41, call[2]);
        // The two numbers enter the path in call order, 12 and then 3.
        assertEquals("/api/authors/authorarticles/12/3", request().getPath());
    }

    @Test
    public void getFavoriteAuthorProfilesJoinsIdsOrSendsNothing() throws Exception {
        // A null or empty id list returns null at once. The request count of 1 checked below shows
        // that neither of these two calls reached the server.
        assertNull(JalrefenSDK.getFavoriteAuthorProfiles(null, callback(FavoriteAuthorProfilesCallback.class)));
        assertNull(JalrefenSDK.getFavoriteAuthorProfiles(new ArrayList<>(), callback(FavoriteAuthorProfilesCallback.class)));
        serve("{'meta':{'status':200},'authors':[{'authorId':30}]}");
        JalrefenSDK.getFavoriteAuthorProfiles(Arrays.asList(12, 7, 30), callback(FavoriteAuthorProfilesCallback.class));
        assertEquals(30, ((FavoriteAuthorResponse) next()[1]).authors.get(0).getAuthorId());
        // Ids are joined with '$' in list order, so 12, 7 and 30 become '12$7$30'.
        assertEquals("12$7$30", request().getRequestUrl().queryParameter("authorProfiles"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void followAuthorSendsTheActionAndFailsOnABadStatus() throws Exception {
        // This endpoint reports its status at the top level, not under meta. 200 succeeds, and 400
        // fails with the server's errorMessage.
        serve("{'status':200}", "{'status':400,'errorMessage':'Zaten takipte'}");
        JalrefenSDK.followAuthor(true, 9, "dev", "push", "sso", callback(MetaCallback.class));
        assertEquals("onSuccess", next()[0]);
        // true is sent as path segment 1; the false call below expects 0.
        assertEquals("/api/author/followauthor/1?authorid=9&deviceid=dev&devicetoken=push&ssoid=sso", request().getPath());
        JalrefenSDK.followAuthor(false, 9, "dev", "push", "sso", callback(MetaCallback.class));
        assertEquals("Zaten takipte", nextFailure());
        assertTrue(request().getPath().startsWith("/api/author/followauthor/0?"));
    }

    @Test
    public void getCommentsGivesCommentsAndTotalOrAnEmptyList() throws Exception {
        // The second body has no socialComment at all.
        serve("{'meta':{'status':200},'socialComment':{'data':{'totalRows':12.0,'comments':[{'id':'c1','commentBody':'Guzel'}]}}}",
                "{'meta':{'status':200}}");
        JalrefenSDK.getComments("55", 2, 10, callback(GetCommentsCallback.class));
        Object[] call = next();
        assertEquals("Guzel", ((ArrayList<Comment>) call[1]).get(0).commentBody);
        // totalRows arrives as 12.0 but is delivered as the integer 12.
        assertEquals(12, call[2]);
        assertEquals("/api/content/getComments?id=55&pageNo=2&pageSize=10", request().getPath());
        JalrefenSDK.getComments("55", 3, 10, callback(GetCommentsCallback.class));
        // Missing comment data still counts as success, with an empty list and a total of 0.
        assertEquals(Arrays.asList("onSuccess", new ArrayList<>(), 0), Arrays.asList(next()));
    }

    @Test
    public void createCommentSendsHeadersAndBody() throws Exception {
        serve("{'code':0,'message':'ok'}");
        JalrefenSDK.createComment("Bearer t", 55, "Yorum", callback(CreateCommentCallback.class));
        assertEquals("ok", ((CreateCommentResponse) next()[1]).message);
        RecordedRequest request = request();
        assertEquals("/api/content/createComment", request.getPath());
        // The token string is forwarded unchanged as the Authorization header.
        assertEquals("Bearer t", request.getHeader("Authorization"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("{\"contentId\":55,\"commentBody\":\"Yorum\"}", request.getBody().readUtf8());
    }

    @Test
    public void loginFetchesTheCommentToken() throws Exception {
        // Login consumes two queued bodies: the HurPass login, then the comment-token reply whose
        // token 'tok' is copied onto the login response.
        serve(HURPASS_OK, "{'code':0,'data':{'token':'tok'}}");
        JalrefenSDK.login("a@b.c", "pw", callback(LoginCallback.class));
        LoginResponse login = (LoginResponse) next()[1];
        assertEquals("tok", login.data.commentToken);
        assertEquals("u1", login.data.session.user.userId);
        RecordedRequest hurPass = request();
        assertEquals("/api/user/login", hurPass.getPath());
        // Credentials are posted as a JSON body. The token request that follows passes the session
        // values as query parameters instead.
        assertEquals("{\"username\":\"a@b.c\",\"password\":\"pw\"}", hurPass.getBody().readUtf8());
        assertEquals("/api/content/GetCommentToken?sso_id=u1&sso_sid=s1&sso_sv=v1&AutoRegister=1", request().getPath());
    }

    @Test
    public void facebookLoginFetchesTheCommentToken() throws Exception {
        serve(HURPASS_OK, "{'code':0,'data':{'token':'fb'}}");
        JalrefenSDK.facebookLogin("fb-token", "prod", callback(LoginCallback.class));
        assertEquals("fb", ((LoginResponse) next()[1]).data.commentToken);
        // The first request() is the Facebook login body, which adds the fixed platform 'android'
        // and the given environment. The second request() is the token request.
        assertEquals("{\"authToken\":\"fb-token\",\"platform\":\"android\",\"environment\":\"prod\"}", request().getBody().readUtf8());
        assertTrue(request().getPath().startsWith("/api/content/GetCommentToken?"));
    }

    @Test
    public void loginErrors() throws Exception {
        // Three bodies cover two failures. A HurPass ERROR fails with errMessageTr. A successful
        // login followed by a token reply with code 3 fails with a null message.
        serve("{'data':{'status':'ERROR','errMessageTr':'Sifre hatali'}}", HURPASS_OK, "{'code':3}");
        JalrefenSDK.login("a@b.c", "x", callback(LoginCallback.class));
        assertEquals("Sifre hatali", nextFailure());
        JalrefenSDK.login("a@b.c", "pw", callback(LoginCallback.class));
        assertNull(nextFailure());
        // Three requests in total means the rejected first login never asked for a comment token.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void registerSendsTheTrailingOne() throws Exception {
        serve("{'data':{'status':'OK'}}", "{'data':{'status':'FAIL','errMessageTr':'Kayitli'}}");
        // Gender 1 and the birth date are sent as given. The body also ends with isMobile 1, which
        // no argument supplies.
        JalrefenSDK.register("a@b.c", "pw", "Ad", 1, "1990-01-01", 1, 0, callback(RegisterCallback.class));
        assertEquals("OK", ((RegisterResponse) next()[1]).data.status);
        assertEquals("{\"email\":\"a@b.c\",\"password\":\"pw\",\"fullname\":\"Ad\",\"gender\":1,\"birthDate\":\"1990-01-01\","
                + "\"iAgreeNews\":1,\"iAgree3Party\":0,\"isMobile\":1}", request().getBody().readUtf8());
        // With null gender and birth date, the second body's FAIL status surfaces errMessageTr
        // 'Kayitli'.
        JalrefenSDK.register("a@b.c", "pw", "Ad", null, null, 0, 0, callback(RegisterCallback.class));
        assertEquals("Kayitli", nextFailure());
        // A reply with no status at all is also a failure and reports its errMessageTr.
        serve("{'data':{'errMessageTr':'Eksik alan'}}");
        JalrefenSDK.register("a@b.c", "pw", "Ad", null, null, 0, 0, callback(RegisterCallback.class));
        assertEquals("Eksik alan", nextFailure());
    }

    @Test
    public void resetPasswordSendsTheEmail() throws Exception {
        serve("{'data':{'status':'OK'}}");
        JalrefenSDK.resetPassword("a@b.c", callback(ResetPasswordCallback.class));
        assertEquals("OK", ((ResetPasswordResponse) next()[1]).data.status);
        RecordedRequest request = request();
        assertEquals("/api/user/resetpassword", request.getPath());
        assertEquals("{\"email\":\"a@b.c\"}", request.getBody().readUtf8());
    }

    @Test
    public void getUserSegmentsAsksForStringAndIntSegments() throws Exception {
        // getUserSegments sends two requests, and the same [4,9] payload answers both.
        serve("{'segments':[4,9]}", "{'segments':[4,9]}");
        JalrefenSDK.getUserSegments("gb", callback(SegmentStringCallback.class), callback(SegmentIntegerCallback.class));
        HashSet<Object> segments = new HashSet<>();
        // Both results go into a set because the test does not depend on which callback fires
        // first. The string request yields "4" and "9", and the int request yields 4 and 9.
        for (int i = 0; i < 2; i++) {
            Object response = next()[1];
            segments.add(response instanceof SegmentStringResponse ? ((SegmentStringResponse) response).segments
                    : ((SegmentIntegerResponse) response).segments);
        }
        assertEquals(new HashSet<>(Arrays.asList(Arrays.asList("4", "9"), Arrays.asList(4, 9))), segments);
        // The request bodies are compared as a set for the same reason; they differ only in their
        // type value.
        HashSet<String> bodies = new HashSet<>(Arrays.asList(request().getBody().readUtf8(), request().getBody().readUtf8()));
        assertEquals(new HashSet<>(Arrays.asList("{\"ssoGb\":\"gb\",\"type\":\"string\"}", "{\"ssoGb\":\"gb\",\"type\":\"int\"}")), bodies);
    }

    @Test
    public void getUserDetailPostsTheSessionAndParsesTheUser() throws Exception {
        serve("{'userId':'u1','email':'a@b.c','gender':2}");
        // This call bypasses JalrefenSDK and runs the service synchronously with execute(), so the
        // parsed HurPassUser comes straight from the response body.
        HurPassUser user = ContentServiceBuilder.createService().getUserDetail(new UserDetailRequest("u1", "s1", "v1")).execute().body();
        assertEquals(Integer.valueOf(2), user.gender);
        RecordedRequest request = request();
        assertEquals("/api/user/detail", request.getPath());
        assertEquals("{\"userId\":\"u1\",\"sessionId\":\"s1\",\"sessionValue\":\"v1\"}", request.getBody().readUtf8());
    }
}
