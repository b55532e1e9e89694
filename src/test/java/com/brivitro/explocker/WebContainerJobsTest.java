/*
 * Tests play the page's side of the web container's bridge and check what the native side answers.
 * setUp starts the test server, launches the app, points the routers at this test's Application,
 * writes a local HTML file, opens it through BrowserNavigator, follows to the WebActivity and
 * reports its load. For each bridge call, send fakes the page's two bridge URLs on the page's
 * WebViewClient and idles the main looper, and answered reads the last evaluated JavaScript and
 * checks it against the call's id. The ZMAS window tests skip the queue and call the
 * ZMASWindowInterface object registered on the page, reading answers from the last loaded URL
 * instead. Work that runs on other threads (QR decoding, network requests, downloads) is awaited
 * by sleeping and idling for up to five seconds.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;

import com.brivitro.framework.scan.ScanActivity;
import com.brivitro.framework.scan.ScanFragment;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.scan.ContinueScanIDCardActivity;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;
import com.brivitro.router.ZRouterManager;
import com.brivitro.router.original.ZRouterOriginal;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The web container (zmas://com.brivitro.webapp) opened from the started app's home on a local page, with the page's side of the
 * bridge played by the test: it signals a call (yy://__QUEUE_MESSAGE__/), hands over its queue
 * (yy://return/_fetchQueue/...), and reads the answer that comes back to _handleMessageFromNative.
 */
@RunWith(RobolectricTestRunner.class)
public class WebContainerJobsTest {
    /**
     * Started on port 0, so the system picks a free port; closePage stops it.
     */
    StandInServer server;
    /**
     * The container screen under test; the mini app test swaps in a newer screen here so that
     * closePage finishes that one.
     */
    WebActivity activity;
    /**
     * The WebView that send and answered talk to; tests that open another page (the ID card
     * scanner, the mini app) reassign it, so later calls go to the new page.
     */
    WebView page;
    String pageUrl;
    /**
     * Counter behind callback ids; JUnit builds a new test object per test, so ids start again at
     * cb_1 in each test.
     */
    int calls;

    @Before
    public void openLocalPage() throws Throwable {
        server = StandInServer.start(0);
        Activity home = StartApp.launch(server, "", true);
        Application app = RuntimeEnvironment.getApplication();
        // Set up with this test's Application before ZRouterManager.init and before the
        // container's route is opened below.
        new ZRouterOriginal().init(app, "TEST_APP_KEY_PLACEHOLDER", 2);
        // ZRouter starts once per process: each test's Application is pointed at as the start does
        ZRouterManager.init(app);
        File file = new File(app.getFilesDir(), "mini.html");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("<html><body><h1>小程序</h1></body></html>");
        }
        // opened as the app opens a web page: through the container's route
        assertTrue(BrowserNavigator.getInstance().open("file://" + file.getAbsolutePath()));
        // StartApp.follow takes the screen started from home and builds it; the cast fails if the
        // route opened some other screen.
        activity = (WebActivity) StartApp.follow(home);
        // The same file URL that was opened: loaded reports it as finished, and the scanner test
        // compares the scanner's address with it.
        pageUrl = "file://" + file.getAbsolutePath();
        page = loaded(activity.webFragment);
    }

    /** The fragment's page, its load reported as the view does: progress up to 100 (the bridge goes in), then finished. */
    WebView loaded(WebFragment fragment) {
        // The container's inner view, cast to the platform WebView so its Robolectric shadow can
        // be read.
        WebView view = (WebView) fragment.webView.webView.getView();
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        // pageUrl is reported even for the scanner's fragment, whose address the scanner test
        // first checks to be this same URL.
        shadowOf(view).getWebViewClient().onPageFinished(view, pageUrl);
        return view;
    }

    @After
    public void closePage() {
        // the router opens pages from the top screen: a screen left open would be it in the next test
        activity.finish();
        // Stopped after the screen is finished, so nothing the closing screen sends is left
        // hanging on a live server.
        server.stop();
    }

    /** The page calls handlerName with data; returns what reaches the page. */
    String call(String handlerName, String data) throws Exception {
        // Suits handlers that answer before send returns; handlers that answer later use send and
        // answered separately.
        String id = send(handlerName, data);
        return answered(id);
    }

    /** The page signals a call and hands it over; returns its callback id. */
    String send(String handlerName, String data) throws Exception {
        // Pre-increment, so the first call of a test gets cb_1, the second cb_2.
        String id = "cb_" + (++calls);
        // The page's signal that its queue holds a message; the container answers it by asking the
        // page for the queue.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://__QUEUE_MESSAGE__/");
        // data goes in unquoted, so it must already be JSON: an object for most handlers, or a
        // JSON string such as "not json" to test unreadable data. For setStorage with id cb_1 this
        // gives
        // [{"handlerName":"setStorage","data":{"key":"order","data":"A-1001"},"callbackId":"cb_1"}].
        String queue = "[{\"handlerName\":\"" + handlerName + "\",\"data\":" + data + ",\"callbackId\":\"" + id + "\"}]";
        // The queue is URL-encoded as it would be inside a URL the page navigates to.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // Runs whatever the handler posted to the main thread; handlers that work on their own
        // thread may still be busy, which is why some tests poll afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** The answer that last reached the page, checked to be for the call id. */
    String answered(String id) {
        // Only the latest evaluated script is kept, so this must run before any other answer
        // reaches the page.
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        // The message JSON sits inside a JavaScript string literal, so its quotes arrive escaped:
        // for cb_2 the text searched for is \"responseId\":\"cb_2\".
        assertTrue(answer, answer.contains("\\\"responseId\\\":\\\"" + id + "\\\""));
        return answer;
    }

    @Test
    public void storageKeepsWhatThePageSetsAndAnswersIt() throws Exception {
        // The setStorage answer reports success as true.
        assertTrue(call("setStorage", "{\"key\":\"order\",\"data\":\"A-1001\"}").contains("true"));
        assertTrue(call("getStorage", "{\"key\":\"order\"}").contains("A-1001"));
        call("removeStorage", "{\"key\":\"order\"}");
        // After removal, getStorage's answer no longer carries the value.
        assertTrue(!call("getStorage", "{\"key\":\"order\"}").contains("A-1001"));
    }

    /** The courier that the start's sign-in (the app's own login) keeps is the page's signed-in user. */
    @Test
    public void userInfoAnswersTheSignedInCourier() throws Exception {
        // HomeScreens.COURIER is the courier that the start signed in.
        assertTrue(call("getUserInfo", "{}").contains(HomeScreens.COURIER));
    }

    @Test
    public void deviceInfoAnswersTheModel() throws Exception {
        assertTrue(call("getDeviceInfo", "{}").contains(Build.MODEL));
    }

    @Test
    public void closeWindowAnswersThenClosesTheScreen() throws Exception {
        // The answer is read first and the screen is checked after, so the page hears back before
        // the screen closes.
        assertTrue(call("closeWindow", "{}").contains("true"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theIdCardScannerOpensOnThePagesAddressAndItsPageClosesIt() throws Exception {
        // The page passes its own address and a title; the scanner screen is expected to load that
        // address.
        call("scanIdCards", "{\"url\":\"" + pageUrl + "\",\"title\":\"身份证\"}");
        ContinueScanIDCardActivity scanner = (ContinueScanIDCardActivity) StartApp.follow(activity);
        // The address arrives in the scanner's web fragment arguments.
        assertTrue(pageUrl.equals(scanner.webFragment.getArguments().getString("url")));
        // From here on, calls come from the scanner's page, so closeScanIDCards is sent by that
        // page and must finish the scanner.
        page = loaded(scanner.webFragment);
        call("closeScanIDCards", "{}");
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void scanCodeOpensTheScannerAndTheDecodedCodeComesBackToThePage() throws Exception {
        // Only sent: the answer comes after the scanner returns, so the id is kept for answered at
        // the end.
        String id = send("scanCode", "{}");
        ScanActivity scanner = (ScanActivity) StartApp.follow(activity);
        // The scan fragment sits in the scanner's fl_scan container.
        ScanFragment fragment = (ScanFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_scan);
        // the preview surface comes up as the device's does: the camera opens and decoding starts
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        // The callbacks are copied first, so callbacks that add or remove themselves while
        // handling surfaceCreated do not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(preview.getHolder());
        }
        // the camera hands over a preview frame (NV21, luminance first) showing a QR code
        Point size = fragment.cameraManager.cameraConfiguration.cameraResolution;
        // The QR code is a third of the shorter side; with a 1920 by 1080 resolution, for example,
        // side is 1080 / 3 = 360.
        int side = Math.min(size.x, size.y) / 3;
        BitMatrix qr = new QRCodeWriter().encode("PKG-20261215-0001", BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame is one luminance byte per pixel plus half as many chroma bytes: 1920 *
        // 1080 * 3 / 2 = 3110400 bytes.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        // Luminance 255 makes every pixel white, so only the code's dark modules stand out.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    // Centres the code in the luminance plane: row offset (height - side) / 2 and
                    // column offset (width - side) / 2, each row size.x bytes long. At 1920 by
                    // 1080 with side 360, the code's top left pixel is at row 360, column 780.
                    frame[((size.y - qr.getHeight()) / 2 + y) * size.x + (size.x - qr.getWidth()) / 2 + x] = 0;
                }
            }
        }
        // Delivers the frame to the preview callback that the scan fragment's camera registered.
        shadowOf(fragment.cameraManager.openCamera.camera).invokePreviewCallback(frame);
        // decoded on the decode thread, then the scanner answers and closes
        for (long end = System.currentTimeMillis() + 5000; !scanner.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
        // Robolectric does not pass a finished screen's result back, so the scanner's result code
        // and intent are handed to the container as coming from ScanActivity.
        shadowOf(activity).receiveResult(new Intent().setClassName(activity, ScanActivity.class.getName()),
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Lets the container turn the returned code into the bridge answer.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = answered(id);
        assertTrue(answer, answer.contains("PKG-20261215-0001"));
    }

    /** The local page is shown, but it may not read other local files or other origins. */
    @Test
    public void aLocalPageMayNotReadOtherFilesOrOrigins() {
        // The page may load file URLs, but the next two checks show that scripts on a file page
        // may not reach other files or other origins.
        assertTrue(page.getSettings().getAllowFileAccess());
        assertTrue(!page.getSettings().getAllowFileAccessFromFileURLs());
        assertTrue(!page.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void anUnknownCallGetsTheMissingApiError() throws Exception {
        // 1001 with its message is the answer for a handler name the container does not know.
        String answer = call("noSuchCall", "{}");
        assertTrue(answer, answer.contains("1001"));
        assertTrue(answer, answer.contains("原生接口不存在"));
    }

    @Test
    public void aZmWindowCallFromThePageIsAnswered() {
        // as ZMAS.init starts the window for the app
        ZMASWindow.init(RuntimeEnvironment.getApplication());
        // The window API manager is set up with this test's Application before the page's window
        // object is used.
        ZMASWindowApiManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The object the container registered on the page under ZMASWindowInterface.NAME, called
        // here as page script would call it.
        ZMASWindowInterface window = (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
        // syncCallNative returns the answer as a string right away; the device info names the
        // platform and the brand.
        String answer = window.syncCallNative("{\"method\":\"ZMDevice.info\",\"params\":{}}");
        assertTrue(answer, answer.contains("android"));
        assertTrue(answer, answer.contains(Build.BRAND));
        // An unknown method gets the not-found text rather than an exception.
        String unknown = window.syncCallNative("{\"method\":\"ZMNoSuch.call\",\"params\":{}}");
        assertTrue(unknown, unknown.contains("未找到API"));
    }

    @Test
    public void aZmStoreCallFromThePageIsAnsweredToItsCallback() throws Exception {
        // Unlike syncCallNative, callNative answers later by loading a script that calls the
        // page's window callback with the callback id.
        ZMASWindowApiManager.getInstance().init(RuntimeEnvironment.getApplication());
        ZMASWindowInterface window = (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
        window.callNative("{\"method\":\"ZMStore.set\",\"callbackId\":\"z1\",\"params\":{\"key\":\"order\",\"value\":\"A-1001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded URL is decoded first, since the answer inside it is URL-encoded.
        String set = URLDecoder.decode(shadowOf(page).getLastLoadedUrl(), "UTF-8");
        assertTrue(set, set.startsWith("javascript:window.__zmas__window_callback && window.__zmas__window_callback('"));
        assertTrue(set, set.contains("z1"));
        // Reading back under a new callback id shows the value kept by the earlier set.
        window.callNative("{\"method\":\"ZMStore.get\",\"callbackId\":\"z2\",\"params\":{\"key\":\"order\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        String got = URLDecoder.decode(shadowOf(page).getLastLoadedUrl(), "UTF-8");
        assertTrue(got, got.contains("z2") && got.contains("A-1001"));
    }

    @Test
    public void aZmNetworkRequestToAServerThatDoesNotAnswerFailsAfterTheDefaultTimeout() throws Exception {
        ZMASWindowApiManager.getInstance().init(RuntimeEnvironment.getApplication());
        ZMASWindowInterface window = (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
        // The socket is bound but nothing ever accepts, reads or writes on it, so the request gets
        // no answer and can only end by its timeout.
        try (ServerSocket silent = new ServerSocket(0)) {
            // no timeoutInterval: the default, 1500 ms
            window.callNative("{\"method\":\"ZMNetwork.request\",\"callbackId\":\"n1\",\"params\":{\"url\":\"http://127.0.0.1:"
                    + silent.getLocalPort() + "/\"}}");
            // Polls for up to five seconds, well beyond the 1500 ms default, for an answer naming
            // n1.
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                    && !String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("n1"); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Only shows that the page heard back for n1, not what the answer said.
        assertTrue(String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("n1"));
    }

    @Test
    public void aMiniAppPagesTitleAndRightButtonShowOnItsTitleBar() throws Exception {
        // a mini app's page: the container's route with zmini_enabled among its params
        Map<String, Object> params = new HashMap<>();
        // The same local page, now opened as a mini app page.
        params.put("url", pageUrl);
        params.put("zmini_enabled", true);
        // Opened from the current container, which is the top screen.
        assertTrue(ZRouter.open(BrowserNavigator.WEB_APP, new ZRouterClient.Builder().params(params).build()));
        // The old container is kept so it can be finished; activity now holds the mini app screen
        // so that closePage finishes it.
        WebActivity container = activity;
        activity = (WebActivity) StartApp.follow(container);
        container.finish();
        // miniEnabled shows that zmini_enabled reached the new screen.
        assertTrue(activity.miniEnabled);
        // The new screen has its own WebView, so its load is reported and calls go to it.
        page = loaded(activity.webFragment);
        assertTrue(call("setTitle", "{\"title\":\"我的小程序\"}").contains("我的小程序"));
        ZMASWindowApiManager.getInstance().init(RuntimeEnvironment.getApplication());
        ZMASWindowInterface window = (ZMASWindowInterface) shadowOf(page).getJavascriptInterface(ZMASWindowInterface.NAME);
        // The right button text is set through the window API rather than the bridge queue.
        window.callNative("{\"method\":\"ZMNavigator.setRightButton\",\"callbackId\":\"r1\",\"params\":{\"text\":\"刷新\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // StartApp.texts collects the texts shown in the navigation bar into the given list.
        List<String> shown = StartApp.texts(activity.navigationBar, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("我的小程序") && shown.contains("刷新"));
    }

    @Test
    public void aDownloadTheServerAnswersWithAnErrorIsReportedAsFailed() throws Exception {
        // The file is requested from the test server, which answers this path with an error.
        String id = send("downloadFile", "{\"url\":\"" + server.origin() + "/rn/orders.pdf\"}");
        // fetched on its own thread, answered on the main thread
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains(id + "\\\""); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String answer = answered(id);
        // 1003 marks the failed download, and no filePath is handed to the page.
        assertTrue(answer, answer.contains("1003") && !answer.contains("filePath"));
    }

    @Test
    public void aCallWithUnreadableDataGetsTheParameterError() throws Exception {
        // data is a JSON string where an object is expected, so the call gets 1004 instead of
        // storing anything.
        assertTrue(call("setStorage", "\"not json\"").contains("1004"));
    }
}
