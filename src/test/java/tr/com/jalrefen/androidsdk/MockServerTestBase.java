/*
 * Gives each test its own MockWebServer and points all four SDK base URLs at distinct paths on it,
 * so a request's path shows which base URL the SDK used. Tests queue response bodies with serve,
 * take the requests the server saw with request, and read callback invocations with next or
 * nextFailure. Callbacks made by callback or contentCallback push a name-then-arguments array onto
 * a blocking queue, so the test thread can wait for calls that arrive on other threads.
 */
package tr.com.jalrefen.androidsdk;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.jalrefen.androidsdk.callback.ContentCallback;
import tr.com.jalrefen.androidsdk.model.ErrorResponse;
import tr.com.jalrefen.androidsdk.model.content.Content;
import tr.com.jalrefen.androidsdk.model.content.Feed;
import tr.com.jalrefen.androidsdk.response.content.DataLayer;
import tr.com.jalrefen.androidsdk.response.init.Menu;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

/**
 * Points every JalrefenSdkConstants URL at a MockWebServer on loopback, serves JSON bodies
 * (written with ' for ") and records what reaches a callback: the method name, then its
 * arguments.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MockServerTestBase {

    protected MockWebServer server;
    /**
     * Filled by callback threads and drained by the test thread. The blocking queue keeps calls in
     * arrival order and lets next() wait for them.
     */
    private final BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each base gets its own prefix: a push request shows up as /push/... and a log request as
        // /log/....
        JalrefenSdkConstants.BASE_URL = server.url("/api/").toString();
        JalrefenSdkConstants.BASE_URL_SPOR = server.url("/spor/").toString();
        JalrefenSdkConstants.BASE_PUSH_API_URL = server.url("/push/").toString();
        JalrefenSdkConstants.BASE_LOG_API_URL = server.url("/log/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Bodies answer requests in the order given, one per request. Every ' becomes ", so a body
     * cannot carry a literal apostrophe: {'a':1} is served as {"a":1}.
     */
    protected void serve(String... jsonBodies) {
        for (String json : jsonBodies)
            server.enqueue(new MockResponse().setBody(json.replace('\'', '"')));
    }

    protected RecordedRequest request() throws InterruptedException {
        // Waits up to five seconds and fails the test if nothing arrived. Requests come back in
        // the order they reached the server.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    /** The next callback call: its method name at 0, then its arguments. */
    protected Object[] next() throws InterruptedException {
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        assertNotNull("no callback was called", call);
        return call;
    }

    /**
     * Accepts onFailure or onError and reads the first argument as an ErrorResponse. It returns
     * that object's message, which may be null. Any other callback fails the test, with the whole
     * call listed.
     */
    protected String nextFailure() throws InterruptedException {
        Object[] call = next();
        if (!call[0].equals("onFailure") && !call[0].equals("onError"))
            throw new AssertionError("expected a failure, got " + Arrays.toString(call));
        return ((ErrorResponse) call[1]).getMessage();
    }

    private void record(String method, Object... args) {
        // record("onFailure", error) stores ["onFailure", error]; a call without arguments stores
        // just the name.
        Object[] call = new Object[args.length + 1];
        call[0] = method;
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
    }

    protected <T> T callback(Class<T> type) {
        // Every interface method invoked on the proxy is recorded and answered with null, which
        // suits callback methods returning void or an object. args is null for methods without
        // parameters, hence the empty array.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    record(method.getName(), args == null ? new Object[0] : args);
                    return null;
                }));
    }

    /**
     * Recorded in the same name-then-arguments layout as the proxy, so next() reads both kinds of
     * callback alike.
     */
    protected ContentCallback contentCallback() {
        return new ContentCallback() {
            @Override
            public void onSuccessFeed(String type, Content data, ArrayList<Feed> listData, ArrayList<Menu> menu, DataLayer dataLayer) {
                record("onSuccessFeed", type, data, listData, menu, dataLayer);
            }

            @Override
            public void onFailure(ErrorResponse error) {
                record("onFailure", error);
            }

            @Override
            public void onSuccessEditorContent(ArrayList<Content> editorContents) {
                record("onSuccessEditorContent", editorContents);
            }
        };
    }
}
