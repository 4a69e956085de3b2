/*
 * Builds the SDK inside a Robolectric application, asks it for the root page of one app and prints
 * one line per returned feed item, naming the item's class and its headline or ad path. A
 * MockWebServer on loopback answers with a single prepared content page. A latch keeps the test
 * alive until one of the two callback methods runs.
 */
package tr.com.jalrefen.androidsdk;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.AdFeed;
import tr.com.jalrefen.androidsdk.model.content.App;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.ContentFeed;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.model.content.SliderFeed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

/**
 * The app's part: build the SDK, ask for a page and print its feed items. The SDK's server cannot
 * be had here, so a MockWebServer on loopback stands in for it with one content page.
 * Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void printFeed() throws Exception {
        MockWebServer server = new MockWebServer();
        // One page with three controls: a slider and a news feed, each holding one article, and a
        // banner ad that carries only its ad unit path.
        server.enqueue(new MockResponse().setBody("{\"meta\":{\"status\":200},\"data\":{\"contentType\":\"Feed\","
                + "\"template\":{\"controls\":["
                + "{\"ixName\":\"AppMansetSlider\",\"contentViews\":[{\"contentType\":\"Article\",\"title\":\"Headline\"}]},"
                + "{\"ixName\":\"AppFeedNews\",\"contentViews\":[{\"contentType\":\"Article\",\"title\":\"Feed news\"}]},"
                + "{\"ixName\":\"AppGADAdSizeBanner\",\"adUnitPath\":\"/1234/banner\"}]}}}"));
        server.start();
        // Must come after start(), which picks the port that url() reports, and before getContent,
        // so the request reaches the mock server instead of the normal base URL.
        JalrefenSdkConstants.BASE_URL = server.url("/api/").toString();

        JalrefenSDK.buildJalrefenSDK(RuntimeEnvironment.getApplication());
        // Released by either callback, so success and failure both end the wait.
        CountDownLatch done = new CountDownLatch(1);
        JalrefenSDK.getContent(App.JALREFEN, "/", false, null, new ContentCallback() {
            @Override
            public void onSuccessFeed(String type, Content data, ArrayList<Feed> listData, ArrayList<Menu> menu, DataLayer dataLayer) {
                for (Feed feed : listData) {
                    String text = "";
                    // Each feed subtype keeps its text in a different field: a slider in its first
                    // item's title, a content item in its title, an ad in its URL. Any other
                    // subtype prints an empty string.
                    if (feed instanceof SliderFeed)
                        text = ((SliderFeed) feed).data.get(0).title;
                    else if (feed instanceof ContentFeed)
                        text = ((ContentFeed) feed).content.title;
                    else if (feed instanceof AdFeed)
                        text = ((AdFeed) feed).adUrl;
                    System.out.println(feed.getClass().getSimpleName() + ": " + text);
                }
                done.countDown();
            }

            @Override
            public void onFailure(ErrorResponse error) {
                System.out.println("failed: " + error.getMessage());
                done.countDown();
            }
        });
        // Waits at most five seconds for either callback before the server is shut down.
        done.await(5, TimeUnit.SECONDS);
        server.shutdown();
    }
}
