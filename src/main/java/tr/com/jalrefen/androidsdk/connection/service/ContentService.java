/*
 * Declares content, comment, author, init, feedback and user-account HTTP endpoints as a Retrofit
 * interface; Retrofit builds an implementation whose methods return a Call that sends nothing
 * until the caller executes or enqueues it. Each relative path is resolved against the Retrofit
 * instance's base URL. @Path values replace the braces, @Query values are appended to the query
 * string, and @Header values become request headers. @Body objects are serialized by whatever
 * converter that Retrofit instance is configured with.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tr.com.jalrefen.androidsdk.model.AssociatePushIdWithDeviceResponse;
import tr.com.jalrefen.androidsdk.request.SendCommentRequest;
import tr.com.jalrefen.androidsdk.request.SendFeedbackRequest;
import tr.com.jalrefen.androidsdk.request.user.FbLoginRequest;
import tr.com.jalrefen.androidsdk.request.user.LoginRequest;
import tr.com.jalrefen.androidsdk.request.user.RegisterRequest;
import tr.com.jalrefen.androidsdk.request.user.ResetPasswordRequest;
import tr.com.jalrefen.androidsdk.request.user.UserDetailRequest;
import tr.com.jalrefen.androidsdk.request.user.UserSegmentsRequest;
import tr.com.jalrefen.androidsdk.response.authors.AuthorArticles;
import tr.com.jalrefen.androidsdk.response.authors.AuthorsResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CommentsContent;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.Meta;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.SuperContent;
import tr.com.jalrefen.androidsdk.response.content.VideoTabResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.HurPassUser;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;
import tr.com.jalrefen.androidsdk.response.social.GetCommentResponse;

public interface ContentService {

    /**
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("content/v2/getByUrl")
    Call<SuperContent> getSuperContent(@Header("version") String version,
                                       @Header("isSlider") String isSlider,
                                       @Header("platform") String platform,
                                       @Query("appName") String appName,
                                       @Query("url") String url,
                                       @Query("locations") String locations);

    /**
     * pageNo and pageSize are primitive ints, so both are always sent, for example
     * id=7&pageNo=1&pageSize=20.
     */
    @GET("content/getComments")
    Call<CommentsContent> getComments(@Query("id") String id,
                                      @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize);

    /**
     * The caller supplies the complete Authorization value and the Content-Type, since nothing
     * here adds them.
     */
    @POST("content/createComment")
    Call<CreateCommentResponse> createComment(@Header("Authorization") String authorization,
                                              @Header("Content-Type") String contentType,
                                              @Body SendCommentRequest request);

    /**
     * The map is serialized as the whole body, so its keys must match the field names the server
     * expects.
     */
    @POST("AddDeviceToken")
    Call<AssociatePushIdWithDeviceResponse> associatePushIdWithDevice(@Body HashMap<String, String> data);

    /**
     * The fixed platform=android query is part of the path template, and {app} is filled from app,
     * so app "news" gives news/coreinit?platform=android.
     */
    @GET("{app}/coreinit?platform=android")
    Call<SuperContentInit> init(@Path("app") String app);

    /**
     * version and deviceid are appended after the fixed platform query, while the push token and
     * SSO id go in the firebasetoken and hurpassId headers and are left out when null.
     */
    @GET("{app}/userinit?platform=android")
    Call<UserContentInit> userInit(@Path("app") String app,
                                   @Query("version") String version,
                                   @Query("deviceid") String deviceId,
                                   @Header("firebasetoken") String pushId,
                                   @Header("hurpassId") String ssoId);

    @GET("{app}/deviceinit?platform=android")
    Call<DeviceContentInit> deviceInit(@Path("app") String app);

    @GET("authors/getAuthors")
    Call<AuthorsResponse> getAuthors(@Query("deviceid") String deviceId);

    /**
     * Returns a raw Gson JsonObject, so the caller has to read the payload's structure itself.
     */
    @GET("authors/offlineauthors")
    Call<JsonObject> getOfflineAuthors(@Query("deviceid") String siteDeviceUniqueId);

    /**
     * Both values are path segments, so id 12 and page 2 give authors/authorarticles/12/2.
     */
    @GET("authors/authorarticles/{id}/{page}")
    Call<AuthorArticles> getAuthorArticles(@Path("id") int id, @Path("page") int page);

    @GET("content/forecast/{id}")
    Call<WeatherContent> getWeatherForecast(@Path("id") int id);

    @GET("content/namaz-vakitleri/{id}")
    Call<RamadanContent> getRamadan(@Path("id") int id);

    /**
     * The action int is a path segment, while the author id and the device and SSO values are
     * query parameters; authorid, being an int, is always present.
     */
    @POST("author/followauthor/{action}")
    Call<Meta> followAuthor(@Path("action") int action,
                            @Query("authorid") int authorId,
                            @Query("deviceid") String deviceId,
                            @Query("devicetoken") String pushId,
                            @Query("ssoid") String ssoId);

    @POST("content/sendFeedback")
    Call<SendFeedbackResponse> sendFeedback(@Body SendFeedbackRequest request);

    @GET("contracts/{contract}")
    Call<ContractResponse> getContract(@Path("contract") String contract);

    @GET("content/citylist")
    Call<CityListResponse> getCityList();

    /**
     * AutoRegister is a primitive int and is therefore always in the query string, even when it is
     * 0.
     */
    @GET("content/GetCommentToken")
    Call<GetCommentResponse> getCommentToken(@Query("sso_id") String ssoId,
                                             @Query("sso_sid") String sessionId,
                                             @Query("sso_sv") String ssoToken,
                                             @Query("AutoRegister") int autoRegister);

    /**
     * All requested author ids share one query value, so the caller must join them into a single
     * string first.
     */
    @GET("authors/GetAuthorProfiles")
    Call<FavoriteAuthorResponse> getFavoriteAuthorProfiles(@Query("authorProfiles") String authorIds);

    // HURPASS

    @POST("user/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    @POST("user/register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    @POST("user/detail")
    Call<HurPassUser> getUserDetail(@Body UserDetailRequest request);

    @POST("user/fblogin")
    Call<LoginResponse> facebookLogin(@Body FbLoginRequest request);

    @POST("user/resetpassword")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest request);

    /**
     * Shares its path and request type with getUserSegmentsAsInt; the two differ only in the type
     * the response body is parsed into.
     */
    @POST("user/segments")
    Call<SegmentStringResponse> getUserSegmentsAsString(@Body UserSegmentsRequest request);

    @POST("user/segments")
    Call<SegmentIntegerResponse> getUserSegmentsAsInt(@Body UserSegmentsRequest request);

    @GET("contents/video")
    Call<VideoTabResponse> getVideoTab();

}
