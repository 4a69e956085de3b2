/*
 * Checks the SDK's service calls against a mock server: the path and body each call sends, which
 * base URL it uses, and how a response or a transport failure reaches the callback. Most tests
 * queue bodies with serve and make the call with a recording proxy callback. They then read the
 * callback first and the request second, and compare both with fixed values. The last two tests
 * cover a plain URL fetch with no callback, and a log entry built from the app's package data and
 * an exception.
 */
package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tr.com.jalrefen.androidsdk.callback.CityListCallback;
import tr.com.jalrefen.androidsdk.callback.ContractCallback;
import tr.com.jalrefen.androidsdk.callback.NotificationsCallback;
import tr.com.jalrefen.androidsdk.callback.RamadanCallback;
import tr.com.jalrefen.androidsdk.callback.SendFeedbackCallback;
import tr.com.jalrefen.androidsdk.callback.SetNotifiedCallback;
import tr.com.jalrefen.androidsdk.callback.WeatherCallback;
import tr.com.jalrefen.androidsdk.request.KibanaLogLevel;
import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;
import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.response.content.CityListResponse;
import tr.com.jalrefen.androidsdk.response.content.RamadanContent;
import tr.com.jalrefen.androidsdk.response.content.WeatherContent;
import tr.com.jalrefen.androidsdk.response.contract.ContractResponse;
import tr.com.jalrefen.androidsdk.response.feedback.SendFeedbackResponse;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;

public class ServiceJobsTest extends MockServerTestBase {

    @Test
    public void getWeatherForecastNeedsAWeatherList() throws Exception {
        // The second body keeps status 200 but has an empty weatherList and an error message. The
        // test expects a failure that carries exactly that message.
        serve("{'meta':{'status':200},'weatherList':[{'description':'Gunesli','temperature':21.5}]}",
                "{'meta':{'status':200,'errorMessage':'Veri yok'},'weatherList':[]}");
        JalrefenSDK.getWeatherForecast(34, callback(WeatherCallback.class));
        assertEquals(21.5, ((WeatherContent) next()[1]).getWeatherList().get(0).temperature, 0);
        // The city id becomes the last path segment under the main base URL.
        assertEquals("/api/content/forecast/34", request().getPath());
        JalrefenSDK.getWeatherForecast(34, callback(WeatherCallback.class));
        assertEquals("Veri yok", nextFailure());
    }

    @Test
    public void getRamadanNeedsPrayerInfos() throws Exception {
        // Neither body has a meta block. The empty prayerInfos list still ends in a failure, and
        // its message is null.
        serve("{'prayerInfos':[{'name':'Imsak','time':'05:12'}]}", "{'prayerInfos':[]}");
        JalrefenSDK.getRamadan(6, callback(RamadanCallback.class));
        assertEquals("05:12", ((RamadanContent) next()[1]).prayerInfos.get(0).time);
        assertEquals("/api/content/namaz-vakitleri/6", request().getPath());
        JalrefenSDK.getRamadan(6, callback(RamadanCallback.class));
        assertNull(nextFailure());
    }

    @Test
    public void getCityListParsesTheCities() throws Exception {
        serve("{'cities':[{'id':34,'name':'Istanbul'}]}");
        JalrefenSDK.getCityList(callback(CityListCallback.class));
        assertEquals("Istanbul", ((CityListResponse) next()[1]).cities.get(0).name);
        assertEquals("/api/content/citylist", request().getPath());
    }

    @Test
    public void getContractParsesTheContract() throws Exception {
        serve("{'title':'KVKK','content':'Metin'}");
        JalrefenSDK.getContract("kvkk", callback(ContractCallback.class));
        assertEquals("KVKK", ((ContractResponse) next()[1]).title);
        assertEquals("/api/contracts/kvkk", request().getPath());
    }

    @Test
    public void sendFeedbackPostsTheFiveValues() throws Exception {
        serve("{'meta':{'status':200}}");
        JalrefenSDK.sendFeedback("Ad", "Soyad", "a@b.c", "Mesaj", true, callback(SendFeedbackCallback.class));
        assertEquals(200, ((SendFeedbackResponse) next()[1]).meta.getStatus());
        RecordedRequest request = request();
        assertEquals("/api/content/sendFeedback", request.getPath());
        // Compared as an exact string, so the field names and their order in the posted JSON are
        // fixed: name, surname, email, messageText, isRateMe.
        assertEquals("{\"name\":\"Ad\",\"surname\":\"Soyad\",\"email\":\"a@b.c\",\"messageText\":\"Mesaj\",\"isRateMe\":true}",
                request.getBody().readUtf8());
    }

    @Test
    public void transportFailuresReachTheFailureCallbacks() throws Exception {
        // With the server shut down each call fails to connect. All three callbacks must still see
        // a failure, each with a null message.
        server.shutdown();
        JalrefenSDK.getCityList(callback(CityListCallback.class));
        assertNull(nextFailure());
        JalrefenSDK.getContract("kvkk", callback(ContractCallback.class));
        assertNull(nextFailure());
        JalrefenSDK.sendFeedback("Ad", "Soyad", "a@b.c", "Mesaj", false, callback(SendFeedbackCallback.class));
        assertNull(nextFailure());
    }

    @Test
    public void notificationsUseThePushApi() throws Exception {
        serve("{'notifications':[{'id':'n1','title':'Son dakika','notified':false}]}", "{'meta':{'status':200}}");
        JalrefenSDK.getNotifications("fcm", callback(NotificationsCallback.class));
        assertEquals("Son dakika", ((NotificationsResponse) next()[1]).notifications.get(0).title);
        // Notification lists come from the push base URL, with the token as a query parameter.
        // setNotified posts the token and notification id as a JSON body to the same base.
        assertEquals("/push/notifications?firebaseToken=fcm", request().getPath());

        JalrefenSDK.setNotified(new SetNotifiedRequest("fcm", "n1"), callback(SetNotifiedCallback.class));
        assertEquals(200, ((SetNotifiedResponse) next()[1]).meta.getStatus());
        RecordedRequest request = request();
        assertEquals("/push/setnotified", request.getPath());
        assertEquals("{\"firebaseToken\":\"fcm\",\"notificationId\":\"n1\"}", request.getBody().readUtf8());
    }

    @Test
    public void getForDfpGetsExactlyTheUrlOrNothing() throws Exception {
        // The first three calls return null. Only one body is queued and the request count ends at
        // one, so none of them reached the server. Only the last URL, path and query included, is
        // fetched exactly as given.
        assertNull(JalrefenSDK.getForDfp(null));
        assertNull(JalrefenSDK.getForDfp("not a url"));
        assertNull(JalrefenSDK.getForDfp(server.url("/ad/impression").toString()));
        serve("{}");
        JalrefenSDK.getForDfp(server.url("/ad/impression/?id=5").toString());
        assertEquals("/ad/impression/?id=5", request().getPath());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void sendKibanaLogPostsTheLogEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the version name the package manager reports for the test app; the log entry
        // carries it as AppVersion.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.2";
        // Created here so the top frame of its stack trace is this test method. ClassName,
        // MethodName and LogLineNumber are checked against that frame.
        Exception exception = new IllegalStateException("Bozuk");
        serve("{}");
        JalrefenSDK.sendKibanaLog(new KibanaLogRequest(app, KibanaLogLevel.WARNING, "/haber", "dev", "fcm", exception));
        RecordedRequest request = request();
        assertEquals("/log/logs", request.getPath());
        JsonObject log = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
        // The WARNING level is sent as the number 2.
        assertEquals(2, log.get("Level").getAsInt());
        assertEquals(app.getPackageName(), log.get("ApplicationName").getAsString());
        assertEquals("4.2", log.get("AppVersion").getAsString());
        assertEquals("/haber dev fcm", log.get("Url").getAsString() + " " + log.get("DeviceID").getAsString() + " "
                + log.get("FirebaseToken").getAsString());
        assertEquals(getClass().getName(), log.get("ClassName").getAsString());
        assertEquals("sendKibanaLogPostsTheLogEntry", log.get("MethodName").getAsString());
        assertEquals(exception.getStackTrace()[0].getLineNumber(), log.get("LogLineNumber").getAsInt());
        assertEquals("java.lang.IllegalStateException: Bozuk", log.get("Exception").getAsString());
        // The call stack is sent as one string of six newline-separated lines.
        assertEquals(6, log.get("CallStack").getAsString().split("\n").length);
    }
}
