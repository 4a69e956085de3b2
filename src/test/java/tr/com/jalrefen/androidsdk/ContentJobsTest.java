/*
 * Checks how JalrefenSDK's getContent turns a page response into feeds, editor contents or failure
 * messages, and covers the init, device, push-association and video-tab calls. Tests queue JSON
 * bodies with serve, run one SDK call per body, then inspect the recorded callback arguments and
 * the sent HTTP request. On feed pages each template control is matched by its ixName to a Feed
 * subclass. Unknown controls, and the tested ones that lack needed data, produce nothing. The
 * tests pin this by comparing the whole sequence of class names. A content page instead reports
 * its editor contents first, then the parsed content, template feeds and menu.
 */
package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tr.com.jalrefen.androidsdk.callback.DeviceInitCallback;
import tr.com.jalrefen.androidsdk.callback.InitCallback;
import tr.com.jalrefen.androidsdk.callback.UserInitCallback;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.CardsFeed;
import tr.com.jalrefen.androidsdk.model.content.CategoryBubbleFeed;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.ContentType;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.IFrameFeed;
import tr.com.jalrefen.androidsdk.model.content.MiniSliderFeed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;
import tr.com.jalrefen.androidsdk.response.content.EconomyData;
import tr.com.jalrefen.androidsdk.response.content.RedirectFeed;
import tr.com.jalrefen.androidsdk.response.content.RelatedNewsFooterFeed;
import tr.com.jalrefen.androidsdk.response.init.DeviceContentInit;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.response.init.SuperContentInit;
import tr.com.jalrefen.androidsdk.response.init.UserContentInit;
import tr.com.misalor.androidsdk.model.init.SporItemType;

public class ContentJobsTest extends MockServerTestBase {

    /**
     * One feed page of 30 controls that covers every control name the test expects to map. It also
     * holds entries that must yield nothing: an Unknown view inside the slider, a redirect without
     * WidgetImage, a DFP advertorial without adUnitPath, an empty AppCategoryRedirect, and the
     * trailing Unknown and {} controls.
     */
    private static final String FEED_PAGE = "{'meta':{'status':200},'data':{'contentType':'Feed','template':{'controls':["
            + "{'ixName':'AppMansetSlider','contentViews':[{'id':'1','contentType':'Article','title':'Slide'},{'contentType':'Unknown'}]},"
            + "{'ixName':'AppFeedNews','contentViews':[{'id':'2','contentType':'Gallery','title':'News'}]},"
            + "{'ixName':'AppGADAdSizeBanner','adUnitPath':'/ad/banner'},"
            + "{'ixName':'AppManualControl','contentViews':[null,{'title':'No type'},{'contentType':'NewsVideo','title':'V'},{'contentType':'Article'}]},"
            + "{'ixName':'AppRow','name':'Row'},{'ixName':'AppRowFeed','contentViews':[{'title':'R1'},{'title':'R2'}]},"
            + "{'ixName':'AppRedirectControl','properties':[{'ixName':'WidgetType','selectValues':[{'ixName':'AppRedirectSporArenaControl','selected':true}]},"
            + "{'ixName':'WidgetLink','value':'/arena'},{'ixName':'WidgetImage','value':'/a.png'}]},"
            + "{'ixName':'AppRedirectControl','properties':[{'ixName':'WidgetLink','value':'/no-image'}]},"
            + "{'ixName':'AppHScrollControl','contents':[{'contentType':'Gallery'}]},"
            + "{'ixName':'AppBRStoriesNews','contentViews':[{'contentType':'BrandsAndStories'}]},"
            + "{'ixName':'AppGADInterstitial','adUnitPath':'/i'},{'ixName':'AppGADAdSizeMediumRectangle','adUnitPath':'/m'},"
            + "{'ixName':'AppDFPAdvertorial','adUnitPath':'/d'},{'ixName':'AppDFPAdvertorial'},"
            + "{'ixName':'AppIframeControl','src':'/frame','width':'300','heigth':'250'},"
            + "{'ixName':'AppLocationControl','title':'Konum'},{'ixName':'AppCategoryRedirect','title':'Spor','url':'/spor'},{'ixName':'AppCategoryRedirect'},"
            + "{'ixName':'AppMenuControl','controls':[{'ixName':'L1','name':'Lig'}]},"
            + "{'ixName':'AppRamadanControl'},{'ixName':'AppCreditControl'},{'ixName':'AppWeatherControl'},"
            + "{'ixName':'AppAdvertorialNews','contentViews':[{'contentType':'Advertorial','title':'Adv'},{'contentType':'Article'}]},"
            + "{'ixName':'MobileDailyNewsCard','contentViews':[{'contentType':'Article'},{'contentType':'External'}]},"
            + "{'ixName':'AppSummaryControl'},{'ixName':'AppDailyMatchControl'},{'ixName':'AppLiveScoreControl'},"
            + "{'ixName':'AppEconomyControl','data':[{'name':'USD','price':32.5}]},{'ixName':'Unknown'},{}]}}}";

    /**
     * Joins the simple class names with commas, adding a comma only before entries after the
     * first, so a whole mapped sequence can be checked in one assertion.
     */
    private static String names(List<Feed> feeds) {
        StringBuilder names = new StringBuilder();
        for (Feed feed : feeds)
            names.append(names.length() == 0 ? "" : ",").append(feed.getClass().getSimpleName());
        return names.toString();
    }

    @Test
    public void getContentMapsEveryFeedControlInOrder() throws Exception {
        serve(FEED_PAGE);
        // An empty locations string is passed here; the request checks below show that no
        // locations parameter is sent for it.
        JalrefenSDK.getContent(App.JALREFEN, "/gundem", false, "", contentCallback());

        Object[] call = next();
        // call[1] holds the page's contentType and call[3] holds the feed list.
        assertEquals("onSuccessFeed", call[0]);
        assertEquals("Feed", call[1]);
        ArrayList<Feed> feeds = (ArrayList<Feed>) call[3];
        // Thirty controls yield 25 feeds. Five controls add nothing: the second redirect, the DFP
        // advertorial without adUnitPath, the empty AppCategoryRedirect, Unknown and {}.
        // AppManualControl with four views and AppRowFeed with two views each yield one feed.
        assertEquals("SliderFeed,ContentFeed,AdFeed,VideoFeed,TitleFeed,VideoRowFeed,RedirectFeed,MiniSliderFeed,CardsFeed,"
                + "AdFeed,AdFeed,AdFeed,IFrameFeed,CategoryBubbleFeed,CategoryBubbleFeed,LeagueSelectorFeed,"
                + "CategoryBubbleFeed,CategoryBubbleFeed,CategoryBubbleFeed,ContentFeed,CardsFeed,"
                + "SportSummaryFeed,SportDailyMatchFeed,SportLiveScoreFeed,EconomyData", names(feeds));
        // The slider's Unknown content view is dropped, leaving one of its two items.
        assertEquals(1, ((SliderFeed) feeds.get(0)).data.size());
        assertEquals("News", ((ContentFeed) feeds.get(1)).content.title);
        assertEquals("/ad/banner", ((AdFeed) feeds.get(2)).adUrl);
        // Selecting AppRedirectSporArenaControl under WidgetType sets isSporArena.
        assertTrue(((RedirectFeed) feeds.get(6)).isSporArena);
        // A Gallery content type maps to PHOTO_GALLERY.
        assertEquals(ContentType.PHOTO_GALLERY, ((MiniSliderFeed) feeds.get(7)).data.get(0).contentTypeEnum);
        CardsFeed brands = (CardsFeed) feeds.get(8);
        assertTrue(brands.isBrandsAndStories() && brands.getContents().get(0).isBrandAndStories);
        // The interstitial keeps its control name as adTypeName, which tells it apart from the
        // other AdFeeds.
        assertEquals("AppGADInterstitial", ((AdFeed) feeds.get(9)).adTypeName);
        // getHeight returns the value stored under the response key 'heigth'.
        assertEquals("250", ((IFrameFeed) feeds.get(12)).getHeight());
        StringBuilder bubbles = new StringBuilder();
        // Index 15 is skipped because the menu control's LeagueSelectorFeed sits there between the
        // bubble feeds.
        for (int i : new int[]{13, 14, 16, 17, 18})
            bubbles.append(((CategoryBubbleFeed) feeds.get(i)).type).append(' ');
        assertEquals("LOCATION CATEGORY_REDIRECT RAMADAN CREDIT WEATHER ", bubbles.toString());
        // The two views of AppAdvertorialNews produce only one ContentFeed, and that feed is
        // flagged advertorial.
        assertTrue(((ContentFeed) feeds.get(19)).content.isAdvertorial);
        // MobileDailyNewsCard has no title in the payload, and its card title comes back as an
        // empty string rather than null.
        assertEquals("", ((CardsFeed) feeds.get(20)).getTitle());
        assertEquals(32.5, ((EconomyData) feeds.get(24)).getEconomyObjects().get(0).price, 0);

        RecordedRequest request = request();
        assertTrue(request.getPath().startsWith("/api/content/v2/getByUrl?"));
        assertEquals("JALREFEN", request.getRequestUrl().queryParameter("appName"));
        assertEquals("/gundem", request.getRequestUrl().queryParameter("url"));
        assertNull(request.getRequestUrl().queryParameter("locations"));
        assertEquals("android", request.getHeader("platform"));
        // The isSlider argument travels as a string header, not as a query parameter.
        assertEquals("false", request.getHeader("isSlider"));
    }

    @Test
    public void getContentMapsRelatedNewsControls() throws Exception {
        String card = "{'contentType':'Gallery','title':'C'}";
        // The leading null control is skipped. The shown, titled video control gives a header and
        // one video feed. The feed control gives a header, cards and a footer. The bare video
        // control with only a title gives just a footer.
        serve("{'meta':{'status':200},'data':{'contentType':'Feed','template':{'controls':[null,"
                + "{'ixName':'AppNewsDetailVideoControl','properties':[{'ixName':'DisplayStatus','selectValues':[{'ixName':'True','selected':true}]},"
                + "{'ixName':'Title','value':'Videolar'}],'contentViews':[{'title':'V','spotNode':{'sourceUrl':'/v.mp4'}}]},"
                + "{'ixName':'AppNewsDetailFeedControl','title':'Tumu','properties':[{'ixName':'ShowTitle','selectValues':[{'ixName':'True','selected':true}]},"
                + "{'ixName':'OutputTitle','value':'Ilgili'},{'ixName':'OpenContentCount','value':'2'},"
                + "{'ixName':'IsShowAllContentField','selectValues':[{'ixName':'True','selected':true}]},"
                + "{'ixName':'ShowAllContentRedirectUrl','value':'/ilgili'}],'contentViews':[" + card + ",null," + card + "," + card + "]},"
                + "{'ixName':'AppNewsDetailVideoControl','title':'Son'},{'ixName':'AppRow'}]}}}");
        // A null app still produces appName JALREFEN on the request, so null falls back to that
        // app. "34" goes out as locations, and true goes out as the isSlider header.
        JalrefenSDK.getContent(null, "/haber", true, "34", contentCallback());

        ArrayList<Feed> feeds = (ArrayList<Feed>) next()[3];
        // Only two card feeds appear although three non-null cards are given, which matches
        // OpenContentCount '2'. The null card adds nothing.
        assertEquals("RelatedNewsHeaderFeed,RelatedNewsVideoFeed,RelatedNewsHeaderFeed,RelatedNewsCardFeed,"
                + "RelatedNewsCardFeed,RelatedNewsFooterFeed,RelatedNewsFooterFeed,TitleFeed", names(feeds));
        RelatedNewsFooterFeed footer = (RelatedNewsFooterFeed) feeds.get(5);
        // The footer title comes from the control's own title 'Tumu', not from OutputTitle
        // 'Ilgili'. The redirect url comes from ShowAllContentRedirectUrl.
        assertEquals("Tumu /ilgili", footer.title + " " + footer.redirectUrl);
        assertEquals("Son", ((RelatedNewsFooterFeed) feeds.get(6)).title);
        RecordedRequest request = request();
        assertEquals("JALREFEN", request.getRequestUrl().queryParameter("appName"));
        assertEquals("34", request.getRequestUrl().queryParameter("locations"));
        assertEquals("true", request.getHeader("isSlider"));
    }

    @Test
    public void getContentMapsAContentPageAndItsEditorContents() throws Exception {
        // Six editor contents, including one with the unmapped type Other.
        serve("{'meta':{'status':200},'data':{'contentType':'Article','menu':[{'name':'Gundem'}],"
                + "'contentView':{'contentType':'Article','title':'T','social':{'commentCount':4},'sponsorContent':{'showSponsor':true,'sponsorText':'S'}},"
                + "'editorContents':[{'contentType':'Author','editor':'E','fullName':'Ad Soyad'},{'contentType':'Gallery'},"
                + "{'contentType':'Advertorial'},{'contentType':'BrandsAndStories'},{'contentType':'External'},{'contentType':'Other'}],"
                + "'template':{'controls':[{'ixName':'AppRow'}]}}}");
        JalrefenSDK.getContent(App.JALREFEN, "/haber/1", false, null, contentCallback());

        // On a content page the editor contents arrive through their own callback, before the feed
        // callback.
        Object[] editor = next();
        assertEquals("onSuccessEditorContent", editor[0]);
        ArrayList<Content> contents = (ArrayList<Content>) editor[1];
        // Other is dropped, so six entries become five.
        assertEquals(5, contents.size());
        // Author maps to COLUMN, with the editor taken from fullName.
        assertEquals(ContentType.COLUMN, contents.get(0).type);
        assertEquals("Ad Soyad", contents.get(0).editor);
        assertEquals(ContentType.PHOTO_GALLERY, contents.get(1).type);
        // Advertorial becomes NEWS with its flag, and BrandsAndStories becomes EXTERNAL with its
        // own flag. A plain External stays EXTERNAL and unflagged.
        assertTrue(contents.get(2).type == ContentType.NEWS && contents.get(2).isAdvertorial);
        assertTrue(contents.get(3).type == ContentType.EXTERNAL && contents.get(3).isBrandAndStories);
        assertTrue(contents.get(4).type == ContentType.EXTERNAL && !contents.get(4).isBrandAndStories);

        Object[] feed = next();
        assertEquals("Article", feed[1]);
        Content content = (Content) feed[2];
        // The content view's Article type maps to NEWS here.
        assertEquals(ContentType.NEWS, content.type);
        // With no id in the payload, the id comes back as an empty string rather than null.
        assertEquals("", content.id);
        // commentCount is lifted from social, and showSponsor from sponsorContent.
        assertEquals(4, content.commentCount);
        assertTrue(content.showSponsor);
        assertEquals("TitleFeed", names((List<Feed>) feed[3]));
        // call[4] carries the page menu.
        assertEquals("Gundem", ((List<Menu>) feed[4]).get(0).name);

        // Without a template the page still succeeds, but the feed slot is null rather than an
        // empty list.
        serve("{'meta':{'status':200},'data':{'contentType':'Article','contentView':{'contentType':'Article','title':'No template'}}}");
        JalrefenSDK.getContent(App.JALREFEN, "/haber/2", false, null, contentCallback());
        feed = next();
        assertEquals("No template", ((Content) feed[2]).title);
        assertNull(feed[3]);
    }

    @Test
    public void getContentFailuresCarryTheirMessages() throws Exception {
        // Four bodies for the four loop calls, in the same order as the expected messages: a 500
        // with a message, a 404 without one, a Feed page with no controls, and an Article whose
        // contentView type cannot be mapped.
        serve("{'meta':{'status':500,'errorMessage':'Bakim'}}", "{'meta':{'status':404}}",
                "{'meta':{'status':200},'data':{'contentType':'Feed','template':{}}}",
                "{'meta':{'status':200},'data':{'contentType':'Article','contentView':{'contentType':'Other'}}}");
        // Meta failures append either the server message or 'errorMessage is empty.'. Data
        // failures are prefixed with the page's contentType.
        String[] expected = {"Failure! : meta.status != 200! - Bakim", "Failure! : meta.status != 200! - errorMessage is empty.",
                "ContentType:Feed - Failure! : data.template.controls is null",
                "ContentType:Article - Failure! : response.data.contentView cannot be parsed!"};
        for (String message : expected) {
            JalrefenSDK.getContent(App.JALREFEN, "/", false, null, contentCallback());
            assertEquals(message, nextFailure());
        }
        // With the server stopped the call cannot connect, which surfaces as the generic Retrofit
        // failure message.
        server.shutdown();
        JalrefenSDK.getContent(App.JALREFEN, "/", false, null, contentCallback());
        assertEquals("Retrofit failure! - Possible internet connection error.", nextFailure());
    }

    @Test
    public void buildJalrefenSdkSendsTheAppVersionWithGetContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The version name must be set on the shadow package info before buildJalrefenSDK reads
        // it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "7.3.1";
        JalrefenSDK.buildJalrefenSDK(app);
        serve(FEED_PAGE);
        JalrefenSDK.getContent(App.JALREFEN, "/", false, null, contentCallback());
        next();
        // The version read at build time is sent as the version header on a later getContent call.
        assertEquals("7.3.1", request().getHeader("version"));
    }

    @Test
    public void initParsesTheCoreInit() throws Exception {
        serve("{'menu':[{'name':'Gundem','url':'/gundem'}],'homePage':{'url':'/'},"
                + "'sporData':{'data':[{'id':'1','name':'Futbol (Erkek)','type':'category'}]}}");
        JalrefenSDK.init(App.JALREFEN, callback(InitCallback.class));
        Object[] call = next();
        assertEquals("onSuccess", call[0]);
        SuperContentInit init = (SuperContentInit) call[1];
        assertEquals("/gundem", init.menu.get(0).url);
        assertEquals("/", init.homePage.url);
        // The lowercase 'category' type in the payload still resolves to CATEGORY.
        assertEquals(SporItemType.CATEGORY, init.sporData.data.get(0).getTypeEnum());
        // The app name becomes a path segment, and platform android is fixed in the query.
        assertEquals("/api/JALREFEN/coreinit?platform=android", request().getPath());
    }

    @Test
    public void userInitSendsItsQueryAndHeaders() throws Exception {
        serve("{'pushCategoryItems':[{'id':'5','name':'Son dakika'}]}");
        JalrefenSDK.userInit(App.JALREFEN, "2.1", "dev-1", "fcm-1", "sso-1", callback(UserInitCallback.class));
        assertEquals("Son dakika", ((UserContentInit) next()[1]).pushCategoryItems.get(0).name);
        RecordedRequest request = request();
        // The version and device id go into the query, while the Firebase and SSO values travel as
        // the headers checked below.
        assertEquals("/api/JALREFEN/userinit?platform=android&version=2.1&deviceid=dev-1", request.getPath());
        assertEquals("fcm-1", request.getHeader("firebasetoken"));
        assertEquals("sso-1", request.getHeader("hurpassId"));
    }

    @Test
    public void deviceInitParsesTheDeviceId() throws Exception {
        serve("{'deviceId':'d-42'}");
        JalrefenSDK.deviceInit(App.JALREFEN, callback(DeviceInitCallback.class));
        assertEquals("d-42", ((DeviceContentInit) next()[1]).deviceId);
        assertEquals("/api/JALREFEN/deviceinit?platform=android", request().getPath());
    }

    @Test
    public void initFailsWithTheHttpStatusMessage() throws Exception {
        // A 503 with no body fails at the HTTP level before any JSON is read.
        server.enqueue(new MockResponse().setResponseCode(503));
        JalrefenSDK.init(App.JALREFEN, callback(InitCallback.class));
        // The failure message is the response's reason phrase, which MockResponse sets to 'Server
        // Error' for 5xx codes.
        assertEquals("Server Error", nextFailure());
    }

    @Test
    public void pushAssociationSendsTheThreeValuesOrNothing() throws Exception {
        // Each of the three values is checked on its own: an empty push token, a null device id or
        // an empty platform makes the call return null without a request. The count of 1 below
        // confirms this.
        assertNull(JalrefenSDK.getPushAndDeviceIdAssociateService("", "dev", "android"));
        assertNull(JalrefenSDK.getPushAndDeviceIdAssociateService("push", null, "android"));
        assertNull(JalrefenSDK.getPushAndDeviceIdAssociateService("push", "dev", ""));
        serve("{}");
        JalrefenSDK.getPushAndDeviceIdAssociateService("push", "dev", "android");
        RecordedRequest request = request();
        assertEquals("/api/AddDeviceToken", request.getPath());
        String body = request.getBody().readUtf8();
        // Body fields are checked with contains, so the test does not depend on their order in the
        // JSON.
        assertTrue(body.contains("\"deviceToken\":\"push\"") && body.contains("\"deviceId\":\"dev\"") && body.contains("\"platform\":\"android\""));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void getVideoTabMapsItsControlsAndFailsWhenNothingMaps() throws Exception {
        // Two bodies: one with a mappable AppRowFeed, and one whose only control is unknown.
        serve("{'data':[{'ixName':'AppRowFeed','contentViews':[{'title':'V'}]}]}", "{'data':[{'ixName':'Unknown'}]}");
        JalrefenSDK.getVideoTab(contentCallback());
        Object[] call = next();
        // The video tab has no page contentType, so call[1] is the empty string.
        assertEquals("", call[1]);
        assertEquals("VideoRowFeed", names((List<Feed>) call[3]));
        assertEquals("/api/contents/video", request().getPath());
        JalrefenSDK.getVideoTab(contentCallback());
        // When no control maps, the call fails, and it fails with a null message.
        assertNull(nextFailure());
    }
}
