/*
 * Drives the SMS login screens under Robolectric against a StandInServer. Each test starts
 * SmsLoginFragment, takes each started GenericActivity with next(), fills in and clicks its views,
 * and then polls with waitFor while replies arrive on the main looper. setUp starts a fresh server
 * and points the application at it before any screen opens, and tearDown stops it. The login test
 * reads the sent code back from the server's database, so it can try a wrong code first and then
 * the right one.
 */
package com.brivitro.iamaccount.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.R;
import com.brivitro.explocker.UserManager;
import com.brivitro.iamaccount.GenericActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import standin.App;
import standin.StandInServer;

/**
 * The account (OneConnect/IAM) SMS login screens, opened as the app opens them, against the stand-in
 * sign-in service (the password login runs from the start in UserScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginJobsTest {
    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // This is set before App.pointAt and before any screen starts, so code that reads
        // AppContextHolder.context gets this test's application.
        AppContextHolder.context = app;
        App.pointAt(app, server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen that the last startActivity asked for, started. */
    GenericActivity next() {
        // Each call takes the oldest started intent not yet taken, so calls to next() must follow
        // the screens in the order they were started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(GenericActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds in all. On timeout it returns
     * quietly, and the asserts that follow fail instead.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            // Runs the tasks posted to the main thread, so replies handled there reach the screen
            // between polls.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void smsLoginSendsACodeAndSignsInWithIt() throws Exception {
        SmsLoginFragment.start(app, null);
        GenericActivity screen = next();
        ((EditText) screen.findViewById(R.id.mobile_edit)).setText("13800000002");
        ((CheckBox) screen.findViewById(R.id.protocol_check_box)).setChecked(true);
        screen.findViewById(R.id.send_sms_button).performClick();
        // The mobile screen finishes once the code is sent, and the code-entry screen it started
        // is then taken by next().
        waitFor(screen::isFinishing);

        List<JsonObject> codes = server.db.where("smsCodes", "mobile", "13800000002");
        assertEquals(1, codes.size());
        GenericActivity input = next();
        ((EditText) input.findViewById(R.id.sms_edit)).setText("000000".equals(codes.get(0).get("code").getAsString()) ? "111111" : "000000");
        input.findViewById(R.id.login_button).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLoggedIn());

        ((EditText) input.findViewById(R.id.sms_edit)).setText(codes.get(0).get("code").getAsString());
        input.findViewById(R.id.login_button).performClick();
        waitFor(input::isFinishing);
        assertTrue(UserManager.isLoggedIn());
        assertEquals("13800000002", UserManager.getUser().mobile);
    }

    @Test
    public void theAreaPickerListsTheHotCountriesInTheirOrderChinaFirst() throws Exception {
        SmsLoginFragment.start(app, null);
        next().findViewById(R.id.select_country_layout).performClick();
        GenericActivity picker = next();
        RecyclerView list = picker.findViewById(R.id.country_list);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals("+86", ((TextView) list.getChildAt(0).findViewById(R.id.country_number)).getText().toString());
    }
}
