package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.user.ui.UserMainActivity;
import com.brivitro.explocker.zrn.module.LoginModule;
import com.brivitro.iamaccount.GenericActivity;

import com.google.gson.JsonObject;

import java.util.List;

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

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Signed out, the login page's forgotten-password link (LoginModule.goToResetPwd) opens the reset screen: codes from the stand-in, two differing passwords refused, then the new one saved. */
    @Test
    public void aForgottenPasswordIsResetWithTheCodesTheStandInSent() throws Exception {
        Activity login = StartApp.launch(server, "", false);
        Activity reset = HomeScreens.route(login, "/user/reset_pwd", "mobileNum", "");
        assertEquals(ResetPwdActivity.class, reset.getClass());
        type(reset, R.id.editTextPhone, HomeScreens.COURIER);
        List<JsonObject> graphCodes = server.db.table("graphCodes");
        type(reset, R.id.edt_graph_code, graphCodes.get(graphCodes.size() - 1).get("code").getAsString());
        HomeScreens.click(reset, reset.findViewById(R.id.textViewSendSafetyCode));
        type(reset, R.id.editText_safetyCode, server.db.find("smsCodes", "mobile", HomeScreens.COURIER).get("code").getAsString());
        type(reset, R.id.textView_newPwd, "Locker2025");
        type(reset, R.id.textView_confirmPwd, "Locker2026");
        HomeScreens.click(reset, reset.findViewById(R.id.btn_confirmModify));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(reset, R.id.textView_confirmPwd, "Locker2025");
        HomeScreens.click(reset, reset.findViewById(R.id.btn_confirmModify));
        assertEquals("Locker2025", server.db.find("couriers", "mobile", HomeScreens.COURIER).get("password").getAsString());
    }


    /** Signed out, the login page's register link (LoginModule.goToRegisterPage) opens registration: a courier registers with the stand-in's codes. */
    @Test
    public void aNewCourierRegistersWithTheCodesTheStandInSent() throws Exception {
        Activity login = StartApp.launch(server, "", false);
        Postcard postcard = Router2.getInstance().build("/user/main");
        postcard.bundle.putInt("frg_path", LoginModule.REGISTER_IDENTIFY);
        postcard.navigate();
        Activity register = StartApp.follow(login);
        assertEquals(UserMainActivity.class, register.getClass());

        HomeScreens.click(register, register.findViewById(R.id.btnImCourier));
        type(register, R.id.edt_phone, "13800000009");
        type(register, R.id.edt_pwd, "Newpass2024");
        List<JsonObject> graphCodes = server.db.table("graphCodes");
        type(register, R.id.edt_graph_code, graphCodes.get(graphCodes.size() - 1).get("code").getAsString());
        HomeScreens.click(register, register.findViewById(R.id.txt_phone_ver_code));
        type(register, R.id.edt_phone_ver_code, server.db.find("smsCodes", "mobile", "13800000009").get("code").getAsString());
        ((CheckBox) register.findViewById(R.id.chk)).setChecked(true);
        HomeScreens.click(register, register.findViewById(R.id.txt_register));
        assertEquals("Newpass2024", server.db.find("couriers", "mobile", "13800000009").get("password").getAsString());
    }
}
