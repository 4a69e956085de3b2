/*
 * Static facade that turns app requests into asynchronous Retrofit calls and reports each outcome
 * to a callback supplied by the caller. Most public methods build a fresh service from a
 * connection builder, enqueue one Call, return that Call so it can be cancelled, and later map the
 * Response to onSuccess or to onFailure/onError. A null body, a non-200 meta status or a transport
 * error each end in an ErrorResponse. The only shared state is the static CONTEXT and versionName
 * that buildJalrefenSDK sets, and getContent reads versionName, so buildJalrefenSDK should run
 * first. login and facebookLogin chain a second request through getCommentToken, and
 * getUserSegments starts two independent requests at once.
 */
package tr.com.jalrefen.androidsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalrefen.androidsdk.callback.AuthorCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsCallback;
import tr.com.jalrefen.androidsdk.callback.AuthorsOfflineCallback;
import tr.com.jalrefen.androidsdk.callback.CityListCallback;
import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.callback.ContractCallback;
import tr.com.jalrefen.androidsdk.callback.CreateCommentCallback;
import tr.com.jalrefen.androidsdk.callback.DeviceInitCallback;
import tr.com.jalrefen.androidsdk.callback.FavoriteAuthorProfilesCallback;
import tr.com.jalrefen.androidsdk.callback.GetCommentsCallback;
import tr.com.jalrefen.androidsdk.callback.InitCallback;
import tr.com.jalrefen.androidsdk.callback.LoginCallback;
import tr.com.jalrefen.androidsdk.callback.MetaCallback;
import tr.com.jalrefen.androidsdk.callback.NotificationsCallback;
import tr.com.jalrefen.androidsdk.callback.RamadanCallback;
import tr.com.jalrefen.androidsdk.callback.RegisterCallback;
import tr.com.jalrefen.androidsdk.callback.ResetPasswordCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentIntegerCallback;
import tr.com.jalrefen.androidsdk.callback.SegmentStringCallback;
import tr.com.jalrefen.androidsdk.callback.SendFeedbackCallback;
import tr.com.jalrefen.androidsdk.callback.SetNotifiedCallback;
import tr.com.jalrefen.androidsdk.callback.UserInitCallback;
import tr.com.jalrefen.androidsdk.callback.WeatherCallback;
import tr.com.jalrefen.androidsdk.connection.ContentServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.DfpServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.KibanaLogServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.NotificationsApiServiceBuilder;
import tr.com.jalrefen.androidsdk.connection.service.ContentService;
import tr.com.jalrefen.androidsdk.connection.service.DfpService;
import tr.com.jalrefen.androidsdk.connection.service.KibanaLogService;
import tr.com.jalrefen.androidsdk.connection.service.NotificationsApiService;
import tr.com.jalrefen.androidsdk.model.AssociatePushIdWithDeviceResponse;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;
import tr.com.jalrefen.androidsdk.request.SendCommentRequest;
import tr.com.jalrefen.androidsdk.request.SendFeedbackRequest;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.request.user.FbLoginRequest;
import tr.com.jalrefen.androidsdk.request.user.LoginRequest;
import tr.com.jalrefen.androidsdk.request.user.RegisterRequest;
import tr.com.jalrefen.androidsdk.request.user.ResetPasswordRequest;
import tr.com.jalrefen.androidsdk.request.user.UserSegmentsRequest;
import tr.com.jalrefen.androidsdk.response.authors.AuthorArticles;
import tr.com.jalrefen.androidsdk.response.authors.AuthorsResponse;
import tr.com.jalrefen.androidsdk.response.authors.FavoriteAuthorResponse;
import tr.com.jalrefen.androidsdk.response.comment.CommentsContent;
import tr.com.jalrefen.androidsdk.response.comment.CreateCommentResponse;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.ContentView;
import tr.com.jalrefen.androidsdk.response.content.Data;
import tr.com.jalrefen.androidsdk.response.content.Meta;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.SuperContent;
import tr.com.jalrefen.androidsdk.response.content.VideoTabResponse;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.HurPassSession;
import tr.com.jalrefen.androidsdk.response.hurpass.LoginResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.RegisterResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.ResetPasswordResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentIntegerResponse;
import tr.com.jalrefen.androidsdk.response.hurpass.SegmentStringResponse;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;
import tr.com.jalrefen.androidsdk.response.social.GetCommentResponse;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;
import tr.com.jalrefen.androidsdk.utils.ResponseMapper;

/**
 * Every member is static, so the class is used without creating instances.
 */
public class JalrefenSDK {
    /**
     * Within this class it is read only by buildJalrefenSDK's version lookup, and it stays null
     * until that method runs.
     */
    public static Context CONTEXT;
    /**
     * Sent with every getContent request. buildJalrefenSDK overwrites it with the app's own
     * version name.
     */
    private static String versionName = "2.0";
    /**
     * Log tag for buildJalrefenSDK's errors; sendKibanaLog writes under its own tag instead.
     */
    private static final String TAG = "JalrefenSDK";

    /**
     * Stores the context, then replaces versionName with the versionName that PackageManager
     * reports for the app's own package. Both catch blocks only log, so on failure versionName
     * keeps its previous value, which is "2.0" on a first call. A null context sets CONTEXT to
     * null first and then ends in the NullPointerException branch.
     */
    public static void buildJalrefenSDK(Context context) {
        CONTEXT = context;
        try {
            // Flag 0 asks for the basic PackageInfo only; nothing beyond versionName is used.
            versionName = CONTEXT.getPackageManager().getPackageInfo(CONTEXT.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "NullPointer: " + e.getMessage());
        }
    }

    /**
     * Sends the App's toString() value and hands the parsed SuperContentInit body to onSuccess
     * unexamined. Unlike getContent there is no meta status check, so any body that parses counts
     * as success.
     */
    public static void init(final App app, final InitCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<SuperContentInit> initResponse = service.init(app.toString());
        initResponse.enqueue(new Callback<SuperContentInit>() {
            @Override
            public void onResponse(Call<SuperContentInit> call, Response<SuperContentInit> response) {
                // Retrofit leaves body() null for non-2xx HTTP statuses, so a server error reaches
                // the else branch with the HTTP reason phrase as its message.
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new ErrorResponse(response.message()));
                }
            }

            @Override
            public void onFailure(Call<SuperContentInit> call, Throwable t) {
                // Network and parse failures produce an ErrorResponse with no message; the
                // throwable is only printed.
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as init. The version, device id, messaging token and user id are forwarded to
     * service.userInit in that order, unvalidated, so null strings go out as given.
     */
    public static void userInit(final App app, final String version, final String deviceId, final String fireBaseToken, final String hurPasId, final UserInitCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<UserContentInit> initResponse = service.userInit(app.toString(), version, deviceId, fireBaseToken, hurPasId);
        initResponse.enqueue(new Callback<UserContentInit>() {
            @Override
            public void onResponse(Call<UserContentInit> call, Response<UserContentInit> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    // As in init, a non-2xx status lands here and reports the HTTP reason phrase.
                    callback.onFailure(new ErrorResponse(response.message()));
                }
            }

            @Override
            public void onFailure(Call<UserContentInit> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as init for the device-scoped init body; the request carries only the App value.
     */
    public static void deviceInit(final App app, final DeviceInitCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<DeviceContentInit> initResponse = service.deviceInit(app.toString());
        initResponse.enqueue(new Callback<DeviceContentInit>() {
            @Override
            public void onResponse(Call<DeviceContentInit> call, Response<DeviceContentInit> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new ErrorResponse(response.message()));
                }
            }

            @Override
            public void onFailure(Call<DeviceContentInit> call, Throwable t) {
                callback.onFailure(new ErrorResponse());
                t.printStackTrace();
            }
        });
    }

    /**
     * Registers a push token against a device id. When any of the three arguments is null or empty
     * (TextUtils.isEmpty covers both), for example an empty platform, it returns null and sends
     * nothing. Otherwise the request is enqueued and its Call returned. The caller receives no
     * callback, so the Call is its only handle on the request.
     */
    public static Call getPushAndDeviceIdAssociateService(String pushID, String deviceID, String platform) {
        if (TextUtils.isEmpty(pushID) || TextUtils.isEmpty(deviceID) || TextUtils.isEmpty(platform)) {
            return null;
        }

        // The keys are the field names the service receives; note that pushID travels under
        // "deviceToken".
        HashMap<String, String> data = new HashMap<>();
        data.put("deviceToken", pushID);
        data.put("deviceId", deviceID);
        data.put("platform", platform);
        ContentService service = ContentServiceBuilder.createService();
        Call<AssociatePushIdWithDeviceResponse> requestCall = service.associatePushIdWithDevice(data);
        requestCall.enqueue(new Callback<AssociatePushIdWithDeviceResponse>() {
            @Override
            public void onResponse(Call<AssociatePushIdWithDeviceResponse> call, Response<AssociatePushIdWithDeviceResponse> response) {
                if (response != null && response.body() != null) {
                }
            }

            @Override
            public void onFailure(Call<AssociatePushIdWithDeviceResponse> call, Throwable t) {
                // A transport failure is only printed; no caller code is notified.
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Loads the video tab and delivers it as a feed. A body with data whose mapped list is null or
     * empty still counts as failure, so onSuccessFeed always receives at least one Feed.
     */
    public static Call getVideoTab(final ContentCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<VideoTabResponse> requestCall = service.getVideoTab();
        requestCall.enqueue(new Callback<VideoTabResponse>() {
            @Override
            public void onResponse(Call<VideoTabResponse> call, Response<VideoTabResponse> response) {
                // data must be non-null before mapFeed is given it; a missing body or data takes
                // the empty onFailure below.
                if (response != null && response.body() != null && response.body().data != null) {
                    ArrayList<Feed> feedList = ResponseMapper.mapFeed(response.body().data);
                    if (feedList != null && !feedList.isEmpty()) {
                        // The arguments follow getContent's onSuccessFeed order: an empty content
                        // type, no Content, the feeds, no menu, then the dataLayer.
                        callback.onSuccessFeed("", null,
                                feedList, null, response.body().dataLayer);
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<VideoTabResponse> call, Throwable t) {
                // Unlike most methods here, this failure path does not print the throwable.
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Builds a SuperContent request and sends the versionName resolved in buildJalrefenSDK with
     * it, so calling this before buildJalrefenSDK sends the "2.0" default. The slider flag goes
     * out as the strings "true" or "false" and the platform as "android". The Call is returned so
     * the caller can cancel it.
     */
    public static Call getContent(App app, final String url, boolean isSliderNewsDetail, String locationIds, final ContentCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        // Turns an empty locationIds string into null, so "" and null reach getSuperContent alike.
        locationIds = TextUtils.isEmpty(locationIds) ? null : locationIds;
        // if app is null set default JALREFEN
        app = (app == null) ? App.JALREFEN : app;
        // getSuperContent takes its arguments in this order: version, slider flag, platform, app,
        // url, location ids.
        Call<SuperContent> requestCall = service.getSuperContent(versionName, isSliderNewsDetail ? "true" : "false", "android", app.toString(), url, locationIds);
        requestCall.enqueue(new Callback<SuperContent>() {
            @Override
            public void onResponse(Call<SuperContent> call, Response<SuperContent> response) {
                // Each failure appends its reason to this prefix; a missing body, for example,
                // gives "Failure! : response.body is null.".
                String errorMessage = "Failure! : ";
                // meta must exist before getStatus is read below. The message names the first null
                // link in the chain response, body, meta.
                if (response == null || response.body() == null || response.body().meta == null) {
                    errorMessage += (response == null ? "response is null." : (response.body() == null ? "response.body is null." : "response.body.meta is null."));
                    callback.onFailure(new ErrorResponse(errorMessage));
                    return;
                }
                SuperContent superContent = response.body();
                if (superContent == null) {
                    errorMessage += "failed to parse response.body.";
                    callback.onFailure(new ErrorResponse(errorMessage));
                    return;
                }
                // Only meta status 200 continues to mapping. Any other status ends in onFailure
                // even though the HTTP call itself succeeded.
                if (superContent.meta.getStatus() == 200) {
                    Data data = superContent.data;
                    if (data != null && data.contentType != null) {
                        String contentType = data.contentType;
                        // Prefixed only to the template and contentView errors, e.g.
                        // "ContentType:Feed - Failure! : data.template is null".
                        String contentTypeMessage = "ContentType:" + contentType + " - ";
                        // The match is exact and case sensitive, so every other contentType,
                        // "feed" included, takes the Content branch.
                        boolean isFeed = contentType.equals("Feed");
                        // A feed is built from its template controls, so a missing template or
                        // controls fails a feed. The content branch tolerates a missing template.
                        if (isFeed && (data.template == null || data.template.controls == null)) {
                            errorMessage += (data.template == null ? "data.template is null" : "data.template.controls is null");
                            callback.onFailure(new ErrorResponse(contentTypeMessage + errorMessage));
                            return;
                        }
                        // A feed passes no Content. The feed list comes from the template
                        // controls, and the menu and dataLayer are forwarded as received.
                        if (isFeed)
                            callback.onSuccessFeed(contentType, null, ResponseMapper.mapFeed(data.template.controls), data.menu, superContent.dataLayer);
                        else {
                            //Content
                            Content content = ResponseMapper.mapContent(data.contentView);
                            // If mapContent cannot build a Content from the contentView, the whole
                            // page fails before any success callback runs.
                            if (content == null) {
                                errorMessage += "response.data.contentView cannot be parsed!";
                                callback.onFailure(new ErrorResponse(contentTypeMessage + errorMessage));
                                return;
                            }

                            // Editor items are mapped one by one and those that map to null are
                            // dropped, so two valid views out of three give a list of two.
                            ArrayList<Content> editorContents = new ArrayList<>();
                            if (data.editorContents != null && data.editorContents.size() > 0) {
                                for (ContentView cv : data.editorContents) {
                                    Content cont = ResponseMapper.mapContent(cv);
                                    if (cont != null)
                                        editorContents.add(cont);
                                }
                            }
                            // onSuccessEditorContent fires before onSuccessFeed and only when at
                            // least one editor item mapped, so a page can finish without it.
                            if (!editorContents.isEmpty())
                                callback.onSuccessEditorContent(editorContents);
                            // A content page without a template gets no feed list, as one without controls.
                            callback.onSuccessFeed(contentType, content,
                                    ResponseMapper.mapFeed(data.template == null ? null : data.template.controls), data.menu, superContent.dataLayer);
                        }
                    } else {
                        // Reached with status 200 but no data or no contentType; nothing is
                        // mapped, and the message carries no ContentType prefix.
                        errorMessage += (data == null ? "data is null" : "data.contentType is null");
                        callback.onFailure(new ErrorResponse(errorMessage));
                    }
                } else {
                    // A non-200 status uses the server's errorMessage when it is non-empty: a
                    // message X gives "Failure! : meta.status != 200! - X". Otherwise the text is
                    // fixed.
                    if (!TextUtils.isEmpty(superContent.meta.getErrorMessage())) {
                        errorMessage += "meta.status != 200! - " + superContent.meta.getErrorMessage();
                        callback.onFailure(new ErrorResponse(errorMessage));
                    } else {
                        errorMessage += "meta.status != 200! - errorMessage is empty.";
                        callback.onFailure(new ErrorResponse(errorMessage));
                    }
                }
            }

            @Override
            public void onFailure(Call<SuperContent> call, Throwable t) {
                // Reached on network errors, on bodies that fail to parse, and when the returned
                // Call is cancelled, which Retrofit also reports here.
                t.printStackTrace();
                callback.onFailure(new ErrorResponse("Retrofit failure! - Possible internet connection error."));
            }
        });
        return requestCall;
    }

    /**
     * Fetches the authors page for a device. On meta status 200 each returned ContentView is
     * mapped to a Content, and that list, the authors and the dataLayer go to onSuccess together.
     * A 200 with no items still succeeds, with an empty list.
     */
    public static Call getAuthors(String deviceId, final AuthorsCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<AuthorsResponse> requestCall = service.getAuthors(deviceId);
        requestCall.enqueue(new Callback<AuthorsResponse>() {
            @Override
            public void onResponse(Call<AuthorsResponse> call, Response<AuthorsResponse> response) {
                // The meta must be present because its status decides between success and the two
                // failure forms.
                if (response != null && response.body() != null && response.body().getMeta() != null) {
                    AuthorsResponse authorsResponse = response.body();
                    if (authorsResponse.getMeta().getStatus() == 200) {
                        ArrayList<Content> contentList = new ArrayList<>();
                        if (authorsResponse.getItem() != null) {
                            for (ContentView column : authorsResponse.getItem()) {
                                // Overwrites the type on the response object itself before
                                // mapping, so mapContent always receives "Author", whatever the
                                // server sent.
                                column.contentType = "Author";
                                Content content = ResponseMapper.mapContent(column);
                                if (content != null)
                                    contentList.add(content);
                            }
                        }
                        callback.onSuccess(contentList, authorsResponse.getAuthors(), authorsResponse.getDataLayer());
                    } else if (authorsResponse.getMeta().getErrorMessage() != null) {
                        callback.onFailure(new ErrorResponse(authorsResponse.getMeta().getErrorMessage()));
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                } else {
                    // Covers HTTP errors, where body() is null, and bodies without meta.
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<AuthorsResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Returns the authors payload as raw JSON text instead of parsed models. The text is the
     * body's JsonObject.toString(), compact JSON, and getAuthorResponseFromJson can parse text of
     * this kind with Gson.
     */
    public static Call getAuthorsOffline(String deviceId, final AuthorsOfflineCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<JsonObject> requestCall = service.getOfflineAuthors(deviceId);
        requestCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response != null && response.body() != null) {
                    // Any JSON object body counts as success; its content is not inspected.
                    callback.onSuccess(response.body().toString());
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Fetches one page of an author's articles, with page passed through as given. Success needs
     * meta status 200 and a data object. Articles that map to null are dropped, and the server's
     * total row count goes with the page.
     */
    public static Call getAuthor(int authorID, int page, final AuthorCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<AuthorArticles> requestCall = service.getAuthorArticles(authorID, page);
        requestCall.enqueue(new Callback<AuthorArticles>() {
            @Override
            public void onResponse(Call<AuthorArticles> call, Response<AuthorArticles> response) {
                if (response != null && response.body() != null && response.body().getMeta() != null) {
                    AuthorArticles authorArticles = response.body();
                    // Status 200 alone is not enough: a null data object falls through to the
                    // error branches.
                    if (authorArticles.getMeta().getStatus() == 200 && authorArticles.getData() != null) {
                        ArrayList<Content> contentList = new ArrayList<>();
                        if (authorArticles.getData().getArticles() != null) {
                            for (ContentView column : authorArticles.getData().getArticles()) {
                                // A null entry skips the type assignment but is still handed to
                                // mapContent; only non-null results are kept.
                                if (column != null)
                                    column.contentType = "Author";
                                Content content = ResponseMapper.mapContent(column);
                                if (content != null)
                                    contentList.add(content);
                            }
                        }
                        // getTotalRows comes from data, not from contentList's size, so dropped
                        // articles do not lower it.
                        callback.onSuccess(contentList, authorArticles.getData().getTotalRows(), authorArticles.getDataLayer());
                    } else if (authorArticles.getMeta().getErrorMessage() != null) {
                        callback.onFailure(new ErrorResponse(authorArticles.getMeta().getErrorMessage()));
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                } else {
                    // An HTTP error or a body without meta gives an empty ErrorResponse.
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<AuthorArticles> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Fetches weather for an id. Success needs meta status 200 and a non-empty weather list, so a
     * 200 with an empty list and no errorMessage yields an empty ErrorResponse.
     */
    public static Call getWeatherForecast(int id, final WeatherCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<WeatherContent> requestCall = service.getWeatherForecast(id);
        requestCall.enqueue(new Callback<WeatherContent>() {
            @Override
            public void onResponse(Call<WeatherContent> call, Response<WeatherContent> response) {
                if (response != null && response.body() != null && response.body().getMeta() != null) {
                    WeatherContent weatherContent = response.body();
                    // The whole WeatherContent, meta included, goes to onSuccess, not just the
                    // list.
                    if (weatherContent.getMeta().getStatus() == 200 && weatherContent.getWeatherList() != null && weatherContent.getWeatherList().size() > 0)
                        callback.onSuccess(weatherContent);
                    else if (weatherContent.getMeta().getErrorMessage() != null) {
                        callback.onFailure(new ErrorResponse(weatherContent.getMeta().getErrorMessage()));
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<WeatherContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Unlike the other content calls, this one never reads a meta status. Success depends only on
     * prayerInfos being non-null and non-empty.
     */
    public static Call getRamadan(int id, final RamadanCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<RamadanContent> requestCall = service.getRamadan(id);
        requestCall.enqueue(new Callback<RamadanContent>() {
            @Override
            public void onResponse(Call<RamadanContent> call, Response<RamadanContent> response) {
                if (response != null && response.body() != null) {
                    RamadanContent ramadanContent = response.body();
                    if (ramadanContent.prayerInfos != null && !ramadanContent.prayerInfos.isEmpty())
                        callback.onSuccess(ramadanContent);
                    else
                        callback.onFailure(new ErrorResponse());
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<RamadanContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Login is two requests: this one checks the credentials, then getCommentToken fetches a
     * comment token, and only its success reaches onSuccess. The returned Call is the credential
     * request, so cancelling it after its onResponse has run no longer stops the token request.
     */
    public static Call login(String username, String password, final LoginCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        // The credentials are wrapped in a request body object rather than sent as separate
        // parameters.
        LoginRequest loginRequest = new LoginRequest(username, password);
        Call<LoginResponse> requestCall = service.login(loginRequest);
        requestCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Every HTTP response, including errors with a null body, goes to getCommentToken,
                // which picks onSuccess or onError.
                getCommentToken(response, callback);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // The login flow reports failures through onError, never onFailure.
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Same two-step flow as login, starting from a token-based request. The platform is fixed to
     * "android", and environment is forwarded as given.
     */
    public static Call facebookLogin(String authToken, String environment, final LoginCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        FbLoginRequest fbLoginRequest = new FbLoginRequest(authToken, "android", environment);
        Call<LoginResponse> requestCall = service.facebookLogin(fbLoginRequest);
        requestCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                getCommentToken(response, callback);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Second step of both login paths. It goes on only when the login body's data.status is
     * exactly "OK", then asks for a comment token using the session's user id, session id and
     * session value. On the social success code the token is written into the login response's
     * data.commentToken, and that same login body goes to onSuccess, so the caller gets session
     * and token in one object.
     */
    private static Call getCommentToken(final Response<LoginResponse> hurPassResponse, final LoginCallback callback) {
        // The null check on status precedes equals, so a missing status simply fails this test.
        if (hurPassResponse != null && hurPassResponse.body() != null && hurPassResponse.body().data.status != null && hurPassResponse.body().data.status.equals("OK")) {
            HurPassSession session = hurPassResponse.body().data.session;
            ContentService service = ContentServiceBuilder.createService();
            Call<GetCommentResponse> requestCall = service.getCommentToken(session.user.userId, session.sessionId, session.sessionValue, 1);
            requestCall.enqueue(new Callback<GetCommentResponse>() {
                @Override
                public void onResponse(Call<GetCommentResponse> call, Response<GetCommentResponse> response) {
                    // Any other code, a null body or an HTTP error ends in an empty onError, and
                    // the successful login data is not passed on.
                    if (response != null && response.body() != null && response.body().getCode() == JalrefenSdkConstants.JALREFEN_SOCIAL_SUCCESS) {
                        // This mutates the login response object captured from the first request,
                        // so the object given to onSuccess is the one the login call produced.
                        hurPassResponse.body().data.commentToken = response.body().getData().getToken();
                        callback.onSuccess(hurPassResponse.body());
                    } else {
                        callback.onError(new ErrorResponse());
                    }
                }

                @Override
                public void onFailure(Call<GetCommentResponse> call, Throwable t) {
                    callback.onError(new ErrorResponse());
                    t.printStackTrace();
                }
            });
            return requestCall;
        } else if (hurPassResponse != null && hurPassResponse.body() != null && hurPassResponse.body().data.errMessageTr != null) {
            callback.onError(new ErrorResponse(hurPassResponse.body().data.errMessageTr));
        } else {
            callback.onError(new ErrorResponse());
        }
        return null;
    }

    /**
     * Creates an account and reports only through onSuccess or onError. The two consent ints are
     * passed as given, followed by a fixed 1. Success needs data.status equal to "OK".
     */
    public static Call register(String email, String password, String fullname, Integer gender, String birthDate, int iAgreeNews, int iAgree3Party, final RegisterCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        RegisterRequest registerRequest = new RegisterRequest(email, password, fullname, gender, birthDate, iAgreeNews, iAgree3Party, 1);
        Call<RegisterResponse> requestCall = service.register(registerRequest);
        requestCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // "OK".equals(...) tolerates a null status without a separate check.
                if (response != null && response.body() != null && "OK".equals(response.body().data.status)) {
                    callback.onSuccess(response.body());
                } else if (response != null && response.body() != null && response.body().data.errMessageTr != null) {
                    // Otherwise the server's errMessageTr is used when present, so a rejected
                    // registration can show the server's own text.
                    callback.onError(new ErrorResponse(response.body().data.errMessageTr));
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Any parsed body counts as success. The body's own status is not read, so the caller has to
     * check the ResetPasswordResponse.
     */
    public static Call resetPassword(String email, final ResetPasswordCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(email);
        Call<ResetPasswordResponse> requestCall = service.resetPassword(resetPasswordRequest);
        requestCall.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    // With a null body, the HTTP reason phrase becomes the error text.
                    callback.onError(new ErrorResponse(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                callback.onError(new ErrorResponse());
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Fetches one page of comments for an id. Meta status 200 succeeds even without comment data,
     * giving an empty list and a total of 0. The server's total is narrowed to int by the cast.
     */
    public static Call getComments(String id, int pageNo, int pageSize, final GetCommentsCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<CommentsContent> requestCall = service.getComments(id, pageNo, pageSize);
        requestCall.enqueue(new Callback<CommentsContent>() {
            @Override
            public void onResponse(Call<CommentsContent> call, Response<CommentsContent> response) {
                // A missing body or meta fails before any status is read.
                if (response == null || response.body() == null || response.body().getMeta() == null) {
                    callback.onFailure(new ErrorResponse());
                } else {
                    CommentsContent commentsContent = response.body();
                    // Only status 200 succeeds. Every other status gives an empty ErrorResponse,
                    // and the server message is not forwarded.
                    if (commentsContent != null && commentsContent.getMeta() != null && commentsContent.getMeta().getStatus() == 200) {
                        if (commentsContent.getSocialComment() != null && commentsContent.getSocialComment().getData() != null && commentsContent.getSocialComment().getData().getComments() != null)
                            callback.onSuccess(commentsContent.getSocialComment().getData().getComments(), (int) commentsContent.getSocialComment().getData().getTotalRows());
                        else
                            callback.onSuccess(new ArrayList<>(), 0);
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentsContent> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Posts a comment. The authorization value and the literal "application/json" are passed to
     * the service as given, and the body wraps contentId and commentBody. Any parsed body is
     * success, so an outcome described inside CreateCommentResponse still arrives through
     * onSuccess.
     */
    public static Call createComment(String authorization, int contentId, String commentBody, final CreateCommentCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<CreateCommentResponse> requestCall = service.createComment(authorization, "application/json", new SendCommentRequest(contentId, commentBody));
        requestCall.enqueue(new Callback<CreateCommentResponse>() {
            @Override
            public void onResponse(Call<CreateCommentResponse> call, Response<CreateCommentResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<CreateCommentResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Follows or unfollows an author; the boolean travels as 1 or 0. The response is a bare Meta.
     */
    public static Call followAuthor(boolean follow, int authorId, String deviceId, String deviceToken, String ssoId, final MetaCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<Meta> requestCall = service.followAuthor(follow ? 1 : 0, authorId, deviceId, deviceToken, ssoId);
        requestCall.enqueue(new Callback<Meta>() {
            @Override
            public void onResponse(Call<Meta> call, Response<Meta> response) {
                if (response != null && response.body() != null) {
                    // Only status 200 is success. For example, status 400 with errorMessage X
                    // calls onFailure with X, and without a message the ErrorResponse is empty.
                    if (response.body().getStatus() == 200)
                        callback.onSuccess(response.body());
                    else if (response.body().getErrorMessage() != null) {
                        callback.onFailure(new ErrorResponse(response.body().getErrorMessage()));
                    } else {
                        callback.onFailure(new ErrorResponse());
                    }
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<Meta> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Sends a feedback form. All five inputs, isRateMe included, go in one request body, and any
     * parsed body is success.
     */
    public static Call sendFeedback(String name, String surname, String email, String messageText, boolean isRateMe, final SendFeedbackCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<SendFeedbackResponse> requestCall = service.sendFeedback(new SendFeedbackRequest(name, surname, email, messageText, isRateMe));
        requestCall.enqueue(new Callback<SendFeedbackResponse>() {
            @Override
            public void onResponse(Call<SendFeedbackResponse> call, Response<SendFeedbackResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SendFeedbackResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Looks up a contract by the given key; a parsed body is passed on without checks.
     */
    public static Call getContract(String contract, final ContractCallback callback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<ContractResponse> requestCall = service.getContract(contract);
        requestCall.enqueue(new Callback<ContractResponse>() {
            @Override
            public void onResponse(Call<ContractResponse> call, Response<ContractResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<ContractResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Parses JSON text into AuthorsResponse with a new Gson instance and makes no network call.
     * Gson returns null for null input and throws JsonSyntaxException for malformed JSON.
     */
    public static AuthorsResponse getAuthorResponseFromJson(String jsonString) {
        return new Gson().fromJson(jsonString, AuthorsResponse.class);
    }

    /**
     * Queries the user's segments twice with the same sso_gb, once for "string" and once for "int"
     * values. Both requests are enqueued right away and finish independently, so either callback
     * may fire first, and a failure of one does not affect the other.
     */
    public static Call getUserSegments(String sso_gb, final SegmentStringCallback callbackStr, final SegmentIntegerCallback callbackInt) {
        ContentService service = ContentServiceBuilder.createService();
        Call<SegmentStringResponse> requestCall;
        Call<SegmentIntegerResponse> segmentCallInt;

        UserSegmentsRequest userSegmentsRequestStr = new UserSegmentsRequest(sso_gb, "string");
        requestCall = service.getUserSegmentsAsString(userSegmentsRequestStr);

        requestCall.enqueue(new Callback<SegmentStringResponse>() {
            @Override
            public void onResponse(Call<SegmentStringResponse> call, Response<SegmentStringResponse> response) {
                if (response != null && response.body() != null) {
                    callbackStr.onSuccess(response.body());
                } else {
                    callbackStr.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SegmentStringResponse> call, Throwable t) {
                t.printStackTrace();
                callbackStr.onFailure(new ErrorResponse());
            }
        });

        // The second request reuses the same service instance, with only the type string changed.
        UserSegmentsRequest userSegmentsRequestInt = new UserSegmentsRequest(sso_gb, "int");
        segmentCallInt = service.getUserSegmentsAsInt(userSegmentsRequestInt);

        segmentCallInt.enqueue(new Callback<SegmentIntegerResponse>() {
            @Override
            public void onResponse(Call<SegmentIntegerResponse> call, Response<SegmentIntegerResponse> response) {
                if (response != null && response.body() != null) {
                    callbackInt.onSuccess(response.body());
                } else {
                    callbackInt.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SegmentIntegerResponse> call, Throwable t) {
                t.printStackTrace();
                callbackInt.onFailure(new ErrorResponse());
            }
        });

        // Only the string request's Call is returned; cancelling it leaves the int request
        // running.
        return requestCall;
    }

    /**
     * Loads the city list. Any parsed body goes to onSuccess with no status check.
     */
    public static Call getCityList(final CityListCallback cityListCallback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<CityListResponse> requestCall = service.getCityList();

        requestCall.enqueue(new Callback<CityListResponse>() {
            @Override
            public void onResponse(Call<CityListResponse> call, Response<CityListResponse> response) {
                if (response != null && response.body() != null) {
                    cityListCallback.onSuccess(response.body());
                } else {
                    cityListCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<CityListResponse> call, Throwable t) {
                t.printStackTrace();
                cityListCallback.onFailure(new ErrorResponse());
            }
        });

        return requestCall;
    }

    /**
     * Joins the ids with "$" into one request value: [12, 7, 30] becomes "12$7$30", and [3, 3]
     * keeps the duplicate as "3$3". A null or empty list returns null without a request and
     * without calling the callback.
     */
    public static Call getFavoriteAuthorProfiles(List<Integer> authorProfilesIdList, final FavoriteAuthorProfilesCallback favoriteAuthorProfilesCallback) {
        ContentService service = ContentServiceBuilder.createService();
        Call<FavoriteAuthorResponse> requestCall;
        String authorProfileIdRequestObject = "";

        if (authorProfilesIdList != null && !authorProfilesIdList.isEmpty()) {
            for (Integer profileId : authorProfilesIdList) {
                // The first id is appended bare and later ones with the separator; the test is on
                // the string built so far, not on a position counter.
                if (TextUtils.isEmpty(authorProfileIdRequestObject))
                    authorProfileIdRequestObject += profileId;
                else
                    authorProfileIdRequestObject += "$" + profileId;
            }
        } else {
            return null;
        }

        if (TextUtils.isEmpty(authorProfileIdRequestObject))
            return null;

        // The joined string is the single request argument.
        requestCall = service.getFavoriteAuthorProfiles(authorProfileIdRequestObject);
        requestCall.enqueue(new Callback<FavoriteAuthorResponse>() {
            @Override
            public void onResponse(Call<FavoriteAuthorResponse> call, Response<FavoriteAuthorResponse> response) {
                if (response != null && response.body() != null) {
                    favoriteAuthorProfilesCallback.onSuccess(response.body());
                } else {
                    favoriteAuthorProfilesCallback.onFailure(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<FavoriteAuthorResponse> call, Throwable t) {
                t.printStackTrace();
                favoriteAuthorProfilesCallback.onFailure(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Issues a GET through a service built for the given url. When DfpServiceBuilder returns null,
     * no request is made and null is returned. The caller receives no callback, and a failure is
     * only printed.
     */
    public static Call getForDfp(String url) {
        DfpService service = DfpServiceBuilder.createService(url);
        if (service == null)
            return null;
        // Called with an empty path argument, so the request goes to the service built for url.
        Call<Object> requestCall = service.get("");
        requestCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                return;
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
            }
        });
        return requestCall;
    }

    /**
     * Uses the notifications API service rather than ContentService. The token is the only request
     * argument, and any parsed body is success.
     */
    public static Call getNotifications(String firebaseToken, final NotificationsCallback callback) {
        NotificationsApiService service = NotificationsApiServiceBuilder.createService();
        Call<NotificationsResponse> requestCall;
        requestCall = service.getNotifications(firebaseToken);
        requestCall.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Goes through the same notifications API. The caller builds the SetNotifiedRequest, and any
     * parsed body is success.
     */
    public static Call setNotified(SetNotifiedRequest setNotifiedRequest, final SetNotifiedCallback callback) {
        NotificationsApiService service = NotificationsApiServiceBuilder.createService();
        Call<SetNotifiedResponse> requestCall;
        requestCall = service.setNotified(setNotifiedRequest);
        requestCall.enqueue(new Callback<SetNotifiedResponse>() {
            @Override
            public void onResponse(Call<SetNotifiedResponse> call, Response<SetNotifiedResponse> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(new ErrorResponse());
                }
            }

            @Override
            public void onFailure(Call<SetNotifiedResponse> call, Throwable t) {
                t.printStackTrace();
                callback.onError(new ErrorResponse());
            }
        });
        return requestCall;
    }

    /**
     * Uploads a log entry through its own service. It takes no callback, and the outcome is only
     * written to the log.
     */
    public static Call sendKibanaLog(KibanaLogRequest kibanaLogRequest) {
        KibanaLogService service = KibanaLogServiceBuilder.createService();
        Call<Object> requestCall;
        requestCall = service.sendLog(kibanaLogRequest);
        requestCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Retrofit calls onResponse for every HTTP status, so "sent" is logged for error
                // statuses too. Log.ASSERT is the highest log priority.
                Log.println(Log.ASSERT, "HurSdk", "KibanaLog sent!");
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or parse failures are logged without the throwable's details.
                Log.println(Log.ASSERT, "HurSdk", "KibanaLog failure!");
            }
        });
        return requestCall;
    }
}
