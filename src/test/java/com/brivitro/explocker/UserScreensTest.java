package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.iamaccount.GenericActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The user screens from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signed out, with sign-in through OneConnect: the splash opens the password login, which refuses a wrong password and then lands on home. */
    @Test
    public void aCourierLogsInWithPhoneAndPasswordAndLandsOnHome() throws Exception {
        server.db.find("settings", "key", "oneConnectEnabled").addProperty("value", true);
        Activity login = StartApp.launch(server, "", false);
        assertEquals(GenericActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.account_edit)).setText(HomeScreens.COURIER);
        assertFalse("login waits for a password", login.findViewById(R.id.login_button).isEnabled());
        ((EditText) login.findViewById(R.id.password_edit)).setText("Locker2023");
        HomeScreens.click(login, login.findViewById(R.id.login_button));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.password_edit)).setText("Locker2024");
        Activity home = HomeScreens.click(login, login.findViewById(R.id.login_button));
        assertEquals(HomePageActivity.class, home.getClass());
    }
}
