package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brivitro.explocker.module.web.jsbridge.BridgeWebView;
import com.brivitro.explocker.module.web.ui.WebActivity;

import java.io.File;
import java.io.FileWriter;
import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The web screen (/web/act) opened from the started app's home on a local page, with the page's side of WebViewJavascriptBridge
 * played by the test: a call is signalled (yy://__QUEUE_MESSAGE__/), the screen fetches the queue,
 * the page hands it over (yy://return/_fetchQueue/...), and the handler's answer goes back to
 * the page's _handleMessageFromNative under the call's callback id.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    StandInServer server;
    WebActivity activity;
    BridgeWebView webView;
    WebViewClient client;
    String pageUrl;

    @Before
    public void openLocalPage() throws Exception {
        server = StandInServer.start(0);
        Activity home = StartApp.launch(server, "", true);
        Context context = RuntimeEnvironment.getApplication();
        File page = new File(context.getFilesDir(), "help.html");
        try (FileWriter writer = new FileWriter(page)) {
            writer.write("<html><body><h1>帮助</h1></body></html>");
        }
        pageUrl = "file://" + page.getAbsolutePath();
        // opened from home as the app opens its help pages: the route /web/act with url, title and flag
        Postcard postcard = Router2.getInstance().build("/web/act");
        postcard.bundle.putString("url", pageUrl);
        postcard.bundle.putString("title", "帮助");
        postcard.bundle.putString("flag", "");
        postcard.navigation();
        activity = (WebActivity) StartApp.follow(home);
        webView = activity.findViewById(R.id.bridgeWebView);
        client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, pageUrl);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page calls handlerName with data under callback id cb_1; returns what reaches the page. */
    String call(String handlerName, String data) throws Exception {
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(webView).getLastLoadedUrl());
        String queue = "[{\"handlerName\":\"" + handlerName + "\",\"data\":" + data + ",\"callbackId\":\"cb_1\"}]";
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("\\\"responseId\\\":\\\"cb_1\\\""));
        return answer;
    }

    @Test
    public void theScreenLoadsTheLocalPageAndInjectsTheBridge() {
        assertEquals("帮助", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // the bridge script from the assets went in once the page finished
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:(function () {"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("_handleMessageFromNative"));
    }

    @Test
    public void setTitleChangesTheTitleBarAndAnswersThePage() throws Exception {
        String answer = call("setTitle", "\"{\\\"title\\\":\\\"我的申报\\\"}\"");
        assertEquals("我的申报", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(answer, answer.contains("我的申报"));
    }

    /** The token call answers what the start's sign-in kept (sso_token_info: the gateway's answer for the courier). */
    @Test
    public void theTokenCallAnswersTheSignedInCouriersToken() throws Exception {
        String kept = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("sso_token_info", "");
        String answer = call("callhandlerWebViewJavascriptBridge", "\"\"");
        assertTrue(answer, answer.contains(new com.google.gson.JsonParser().parse(kept).getAsJsonObject().get("accessToken").getAsString()));
        assertTrue(answer, answer.contains("o1"));
        assertTrue(answer, answer.contains("service.example"));
    }

    /** With no sign-in kept (no sso_token_info), the token call still answers the page. */
    @Test
    public void theTokenCallAnswersThePageWhenNoTokenIsKept() throws Exception {
        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().remove("sso_token_info").commit();
        String answer = call("callhandlerWebViewJavascriptBridge", "\"\"");
        assertTrue(answer, answer.contains("service.example"));
    }

    /** The home grid's problem report opens the web screen for the signed-in courier: name, phone and staff code. */
    @Test
    public void theProblemReportOpensForTheSignedInCourier() throws Exception {
        Activity home = HomeScreens.home(server);
        Activity report = HomeScreens.tap(home, home.getString(R.string.guideview_phone_deliver_text1));
        String url = report.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("name=张伟&phone=13800000001&staffCode=S57101001"));
    }

    @Test
    public void bindingAlipayAccountOpensTheBindScreen() throws Exception {
        call("bindingAlipayAccount", "\"\"");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.brivitro.explocker.module.balance.ui.BindAlipayActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("banlance_tuikuan_bind", false));
    }

    @Test
    public void anUnknownCallGetsTheMissingApiError() throws Exception {
        String answer = call("noSuchCall", "\"{}\"");
        assertTrue(answer, answer.contains("1001"));
        assertTrue(answer, answer.contains("原生接口不存在"));
    }
}
