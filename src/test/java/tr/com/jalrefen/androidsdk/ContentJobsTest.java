package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;

public class ContentJobsTest extends MockServerTestBase {

    private static final String FEED_PAGE = "{'meta':{'status':200},'data':{'contentType':'Feed','template':{'controls':["
            + "{'ixName':'AppMansetSlider','contentViews':[{'id':'1','contentType':'Article','title':'Slide'}]},"
            + "{'ixName':'AppFeedNews','contentViews':[{'id':'2','contentType':'Gallery','title':'News'}]},"
            + "{'ixName':'AppGADAdSizeBanner','adUnitPath':'/ad/banner'}]}}}";

    @Test
    public void getContentMapsAFeedPageInOrder() throws Exception {
        serve(FEED_PAGE);
        JalrefenSDK.getContent(App.JALREFEN, "/gundem", false, "", contentCallback());

        Object[] call = next();
        assertEquals("onSuccessFeed", call[0]);
        assertEquals("Feed", call[1]);
        ArrayList<Feed> feeds = (ArrayList<Feed>) call[3];
        assertEquals(3, feeds.size());
        assertEquals("Slide", ((SliderFeed) feeds.get(0)).data.get(0).title);
        assertEquals("News", ((ContentFeed) feeds.get(1)).content.title);
        assertEquals("/ad/banner", ((AdFeed) feeds.get(2)).adUrl);

        RecordedRequest request = request();
        assertTrue(request.getPath().startsWith("/api/content/v2/getByUrl?"));
        assertEquals("JALREFEN", request.getRequestUrl().queryParameter("appName"));
        assertEquals("/gundem", request.getRequestUrl().queryParameter("url"));
        assertEquals("android", request.getHeader("platform"));
    }
}
