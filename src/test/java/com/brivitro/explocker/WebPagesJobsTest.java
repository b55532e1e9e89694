/*
 * Tests the page screen reached by the /web/main route on a local agreement page. startApp starts
 * the test server, launches the app and writes the HTML file; open builds the postcard with the
 * page URL and an optional flag, navigates, follows to the WebMainActivity and checks that its
 * WebView loaded that URL. With the agreement flag the agree button must post an AgreementEvent,
 * which the test object receives through EventBus into answers. Without a flag, the page's title,
 * its token object and its close object are checked.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivitro.explocker.module.user.mvvm.bean.AgreementEvent;
import com.brivitro.explocker.module.web.ui.WebMainActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The page screen (/web/main, nav_web) opened from the started app's home on a local page: as an
 * agreement (agree / disagree buttons) and as a plain page with its title, its "client" and "ztoclient" objects.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {
    StandInServer server;
    Activity home;
    String pageUrl;
    /**
     * Events received by onAgreement, in order of arrival.
     */
    final List<AgreementEvent> answers = new ArrayList<>();

    /**
     * Only hears events while the test object is registered, which the agreement test does before
     * opening the page.
     */
    @Subscribe
    public void onAgreement(AgreementEvent event) {
        answers.add(event);
    }

    @Before
    public void startApp() throws Exception {
        server = StandInServer.start(0);
        home = StartApp.launch(server, "", true);
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "agreement.html");
        try (FileWriter writer = new FileWriter(page)) {
            writer.write("<html><body><h1>用户协议</h1></body></html>");
        }
        pageUrl = "file://" + page.getAbsolutePath();
    }

    @After
    public void stop() {
        // Unregisters the test object so the next test's EventBus subscribers start without it.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /** Opens /web/main on the local page as the app's links do (url, and flag when given). */
    WebMainActivity open(String flag) throws Exception {
        Postcard postcard = Router2.getInstance().build("/web/main");
        postcard.bundle.putString("url", pageUrl);
        // A null flag opens the plain page with no flag at all.
        if (flag != null) {
            postcard.bundle.putString("flag", flag);
        }
        postcard.navigate();
        WebMainActivity screen = (WebMainActivity) StartApp.follow(home);
        // Proves the screen loaded the given local page into its WebView.
        assertEquals(pageUrl, shadowOf((WebView) screen.findViewById(R.id.wv)).getLastLoadedUrl());
        return screen;
    }

    @Test
    public void agreeingToTheAgreementIsReportedAndClosesThePage() throws Exception {
        EventBus.getDefault().register(this);
        WebMainActivity screen = open("agreement");
        screen.findViewById(R.id.button_agree).performClick();
        // Exactly one event: a single tap on agree reports once.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getAgree());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPlainPageReadsTheCouriersTokenAndClosesItsScreen() throws Exception {
        WebMainActivity screen = open(null);
        WebView view = screen.findViewById(R.id.wv);
        // The title reported by the chrome client is shown in the screen's title bar.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "用户协议");
        assertEquals("用户协议", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        // the token the start's sign-in kept
        String kept = screen.getSharedPreferences("preferences", 0).getString("sso_token_info", "");
        // The ztoclient object's token is the accessToken inside the kept sso_token_info JSON.
        assertEquals(new com.google.gson.JsonParser().parse(kept).getAsJsonObject().get("accessToken").getAsString(),
                ((ZtoJsBridge) shadowOf(view).getJavascriptInterface("ztoclient")).getToken());
        ((CloseWindowBridge) shadowOf(view).getJavascriptInterface("client")).register_closeWindow("");
        assertTrue(screen.isFinishing());
        // Closing through the client object finishes the screen with result code 1001.
        assertEquals(1001, shadowOf(screen).getResultCode());
    }
}
