package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.user.ui.TuijianActivity;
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

    /** Signed out, with sign-in through OneConnect: the splash opens the password login, which lands on home, signed in (the sign-in stand-in's account) for the app's requests. */
    @Test
    public void aCourierLogsInWithPhoneAndPasswordAndLandsOnHome() throws Exception {
        server.db.find("settings", "key", "oneConnectEnabled").addProperty("value", true);
        Activity login = StartApp.launch(server, "", false);
        assertEquals(GenericActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.account_edit)).setText(HomeScreens.COURIER);
        assertFalse("login waits for a password", login.findViewById(R.id.login_button).isEnabled());
        ((EditText) login.findViewById(R.id.password_edit)).setText("Locker2024");
        Activity home = HomeScreens.click(login, login.findViewById(R.id.login_button));
        assertEquals(HomePageActivity.class, home.getClass());
        // Signed in for the app's own requests too: the Mine tab shows the courier.
        HomeScreens.click(home, home.findViewById(R.id.action_me));
        HomeScreens.frame(home);
        assertEquals("张伟", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_name));
    }

    /** Signed out through OneConnect: once the sign-in service's settings arrive, its forgotten-password and register links open those screens. */
    @Test
    public void theOneConnectLoginLinksOpenPasswordResetAndRegistration() throws Exception {
        server.db.find("settings", "key", "oneConnectEnabled").addProperty("value", true);
        Activity login = StartApp.launch(server, "", false);
        Activity reset = HomeScreens.click(login, login.findViewById(R.id.forgot_password_button));
        assertEquals(ResetPwdActivity.class, reset.getClass());
        HomeScreens.click(reset, HomeScreens.backArrow(reset, reset.getString(R.string.user_forgot_pwd_reset_pwd)));
        assertTrue(reset.isFinishing());
        Activity register = HomeScreens.click(login, login.findViewById(R.id.register_button));
        assertEquals(UserMainActivity.class, register.getClass());
        // Back from the registration form steps back to the role choice, and from there closes.
        HomeScreens.click(register, register.findViewById(R.id.btnImCourier));
        HomeScreens.click(register, HomeScreens.backArrow(register, register.getString(R.string.user_register_title)));
        assertTrue(register.findViewById(R.id.btnImCourier).isShown());
        HomeScreens.click(register, HomeScreens.backArrow(register, register.getString(R.string.user_register_title)));
        assertTrue(register.isFinishing());
    }

    static Activity mineTab(StandInServer server) throws Exception {
        Activity home = HomeScreens.home(server);
        HomeScreens.click(home, home.findViewById(R.id.action_me));
        HomeScreens.frame(home);
        return home;
    }

    /** A verified courier opens the personal center from the Mine tab's salesman row, sees the stand-in's data, re-verifies and sends the salesman info again: it goes under review. */
    @Test
    public void thePersonalCenterShowsTheCourierAndReverifyingSendsTheSalesmanInfo() throws Exception {
        Activity home = mineTab(server);
        Activity center = HomeScreens.click(home, home.findViewById(R.id.lly_salesman));
        List<String> shown = StartApp.texts(center.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(shown.toString(), shown.contains("张伟") && shown.contains("青柚快递") && shown.contains("57101"));

        Activity salesman = HomeScreens.tap(center, center.getString(R.string.user_verification_re_auth));
        // another company, tapped in the company list, replaces the prefilled one
        android.view.View company = salesman.findViewById(R.id.iii_ex_name).findViewById(R.id.txt_value);
        HomeScreens.click(salesman, company);
        android.widget.ListView companies = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        companies.performItemClick(companies.getChildAt(2), 2, 2);
        JsonObject picked = server.db.table("companies").get(2);
        assertEquals(picked.get("companyName").getAsString(), ((android.widget.TextView) company).getText().toString());
        HomeScreens.click(salesman, salesman.findViewById(R.id.txt_next));
        assertEquals(picked.get("companyCode").getAsString(), server.db.find("couriers", "mobile", HomeScreens.COURIER).get("companyCode").getAsString());
        assertEquals(3, server.db.find("couriers", "mobile", HomeScreens.COURIER).get("workStatus").getAsInt());
        assertEquals(salesman.getString(R.string.user_audit_title), HomeScreens.text(salesman.getWindow().getDecorView(), R.id.txt_ver_status));
    }

    /** Recommend: from the Mine tab, the invite page opens for the courier's staff code. */
    @Test
    public void recommendOpensTheInvitePageForTheCouriersStaffCode() throws Exception {
        Activity home = mineTab(server);
        Activity recommend = HomeScreens.click(home, home.findViewById(R.id.lly_tuijian));
        assertEquals(TuijianActivity.class, recommend.getClass());
        Activity page = HomeScreens.click(recommend, recommend.findViewById(R.id.tuijian_tv));
        assertTrue(page.getIntent().getStringExtra("url"), page.getIntent().getStringExtra("url").endsWith("staffCode=S57101001"));
    }

    /** Real-name check from the Mine tab: both sides of the ID card photographed, the stand-in reads them, the courier confirms what it read and the check goes under review; the face check follows. */
    @Test
    public void aCourierSendsTheIdCardPhotosAndTheRealNameCheckGoesUnderReview() throws Exception {
        JsonObject courier = server.db.find("couriers", "mobile", HomeScreens.COURIER);
        courier.addProperty("authStatus", 0);
        courier.addProperty("idNumber", "330106199001011234");
        Activity home = mineTab(server);
        Activity identify = HomeScreens.click(home, home.findViewById(R.id.lly_real_name));
        photograph(identify, R.id.sdv_id_card_front);
        photograph(identify, R.id.sdv_id_card_reverse);
        HomeScreens.click(identify, identify.findViewById(R.id.txt_next));
        List<String> shown = StartApp.texts(identify.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(shown.toString(), shown.contains("张伟") && shown.contains("330106199001011234"));

        HomeScreens.click(identify, identify.findViewById(R.id.txt_next));
        assertEquals(3, courier.get("authStatus").getAsInt());
        assertTrue(StartApp.texts(identify.getWindow().getDecorView(), new java.util.ArrayList<>())
                .contains(identify.getString(R.string.user_face_verification_title)));

        // The face step: the camera's first frame meets the face SDK's licence, which its stand-in refuses; the step says so.
        HomeScreens.click(identify, identify.findViewById(R.id.txt_next));
        com.brivitro.explocker.module.face.ui.FaceLivenessFrag face = HomeScreens.fragment(identify, com.brivitro.explocker.module.face.ui.FaceLivenessFrag.class);
        face.onPreviewFrame(new byte[0], android.hardware.Camera.open());
        assertEquals("人脸识别未授权，无法检测", HomeScreens.text(identify.getWindow().getDecorView(), R.id.liveness_bottom_tips));
    }

    /** A courier whose real-name check failed asks for the manual check from the status screen: the bust photo from the camera is uploaded and sent, and the check goes under review again. */
    @Test
    public void aRejectedCourierSendsTheBustPhotoForTheManualCheck() throws Exception {
        JsonObject courier = server.db.find("couriers", "mobile", HomeScreens.COURIER);
        courier.addProperty("authStatus", 3);
        Activity home = mineTab(server);
        courier.addProperty("authStatus", 2);
        Activity status = HomeScreens.click(home, home.findViewById(R.id.lly_real_name));
        HomeScreens.click(status, status.findViewById(R.id.txt_face_ver_status_failure_des01));
        photograph(status, R.id.sdv_bust);
        assertTrue(courier.has("handIdentifyImg"));

        HomeScreens.click(status, status.findViewById(R.id.txt_next));
        assertEquals(3, courier.get("authStatus").getAsInt());
        assertEquals(status.getString(R.string.user_audit_title), HomeScreens.text(status.getWindow().getDecorView(), R.id.txt_ver_status));
    }

    /** Takes the slot's picture as the phone's camera does: the shot is written where the app asked, then handed back. */
    static void photograph(Activity screen, int slot) throws Exception {
        HomeScreens.click(screen, screen.findViewById(slot));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        HomeScreens.click(screen, popup.getContentView().findViewById(R.id.tv_take_pic));
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        android.net.Uri output = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        StartApp.follow(screen);
    }

    /** A site courier certifies the enterprise from the Mine tab: the stand-in finds the company by its credit code, the licence photo comes from the album and the submitted record is kept, in review. */
    @Test
    public void aSiteCourierCertifiesTheEnterpriseWithTheLicenceFromTheAlbum() throws Exception {
        JsonObject courier = server.db.find("couriers", "mobile", HomeScreens.COURIER);
        courier.addProperty("courierType", 1);
        courier.addProperty("workStatus", 0);
        Activity home = mineTab(server);
        Activity cert = HomeScreens.click(home, home.findViewById(R.id.lly_enterprise_cert));
        HomeScreens.backArrow(cert, cert.getString(R.string.business_cert_enterprise_certification));
        EditText creditCode = cert.findViewById(R.id.sat_credit_code).findViewById(R.id.edt_value);
        creditCode.setText("91330106MA2B000001");
        creditCode.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        StartApp.follow(cert);
        ((EditText) cert.findViewById(R.id.sat_person_id_card).findViewById(R.id.edt_value)).setText("330106198001011234");
        ((EditText) cert.findViewById(R.id.sat_legal_person_phone).findViewById(R.id.edt_value)).setText("13800000088");
        pickFromAlbum(cert, R.id.lin_choose_pic);
        List<JsonObject> graphCodes = server.db.table("graphCodes");
        type(cert, R.id.edt_graph_code, graphCodes.get(graphCodes.size() - 1).get("code").getAsString());
        HomeScreens.click(cert, cert.findViewById(R.id.txt_phone_ver_code));
        type(cert, R.id.edt_phone_ver_code, server.db.find("smsCodes", "mobile", "13800000088").get("code").getAsString());
        HomeScreens.click(cert, cert.findViewById(R.id.btnConfirmCert));

        JsonObject record = server.db.find("enterpriseCerts", "courierId", courier.get("id").getAsString());
        assertEquals("杭州西湖快递服务有限公司", record.get("enterpriseName").getAsString());
        assertFalse(record.get("licenseImg").getAsString().isEmpty());
        assertTrue(cert.findViewById(R.id.tv_go_homepage).isShown());
    }

    /** Picks a picture from the phone's album for the slot: the album hands back the picture's content address, whose file the media store knows. */
    static void pickFromAlbum(Activity screen, int slot) throws Exception {
        HomeScreens.click(screen, screen.findViewById(slot));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        java.io.File file = new java.io.File(screen.getCacheDir(), "album.jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        org.robolectric.Robolectric.buildContentProvider(Album.class).create("media").get().path = file.getAbsolutePath();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(picked));
        StartApp.follow(screen);
    }

    /** The phone's media store, holding the one picture of the album. */
    public static class Album extends android.content.ContentProvider {
        String path;

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {android.provider.MediaStore.MediaColumns.DATA});
            rows.addRow(new Object[] {path});
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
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
        Activity loginAgain = HomeScreens.click(reset, reset.findViewById(R.id.btn_confirmModify));
        assertEquals("Locker2025", server.db.find("couriers", "mobile", HomeScreens.COURIER).get("password").getAsString());
        assertEquals(com.brivitro.framework.zrn.containers.ZRNActivity.class, loginAgain.getClass());
    }

    /** The Mine tab shows the courier the stand-in holds; a real-name check under review opens its status there. */
    @Test
    public void theMineTabOpensTheVerificationStatusTheStandInHolds() throws Exception {
        server.db.find("couriers", "mobile", HomeScreens.COURIER).addProperty("authStatus", 3);
        Activity home = HomeScreens.home(server);
        HomeScreens.click(home, home.findViewById(R.id.action_me));
        HomeScreens.frame(home);
        assertEquals(server.db.find("couriers", "mobile", HomeScreens.COURIER).get("name").getAsString(),
                HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("审核中", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_real_name_stats));
        Activity status = HomeScreens.click(home, home.findViewById(R.id.lly_real_name));
        assertEquals(UserMainActivity.class, status.getClass());
        assertEquals(status.getString(R.string.user_audit_title), HomeScreens.text(status.getWindow().getDecorView(), R.id.txt_ver_status));
    }

    /** A verified courier opens the real-name row of the Mine tab and sees the check the stand-in holds, with the name and ID number masked. */
    @Test
    public void aVerifiedCourierSeesTheMaskedRealNameCheck() throws Exception {
        server.db.find("couriers", "mobile", HomeScreens.COURIER).addProperty("idNumber", "330106199001011234");
        Activity home = mineTab(server);
        Activity auth = HomeScreens.click(home, home.findViewById(R.id.lly_real_name));
        List<String> shown = StartApp.texts(auth.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertTrue(shown.toString(), shown.contains("*伟") && shown.contains("3301**********1234") && shown.contains("文三路100号"));
        assertEquals(auth.getString(R.string.user_authenticate), HomeScreens.text(auth.getWindow().getDecorView(), R.id.txt_title));
    }

    /** A courier whose salesman info is in review opens the salesman info again from the Mine tab, not the real-name status. */
    @Test
    public void aSalesmanInReviewOpensTheSalesmanInfoFromTheMineTab() throws Exception {
        server.db.find("couriers", "mobile", HomeScreens.COURIER).addProperty("workStatus", 3);
        Activity home = mineTab(server);
        Activity salesman = HomeScreens.click(home, home.findViewById(R.id.lly_salesman));
        assertEquals(salesman.getString(R.string.user_verification_salesman_info_title), HomeScreens.text(salesman.getWindow().getDecorView(), R.id.txt_title));
    }

    /** Signed out, the login page's register link (LoginModule.goToRegisterPage) opens registration: a courier registers with the stand-in's codes. */
    @Test
    public void aNewCourierRegistersWithTheCodesTheStandInSent() throws Exception {
        Activity login = StartApp.launch(server, "", false);
        Postcard postcard = Router2.getInstance().build("/user/main");
        postcard.bundle.putInt("frg_path", LoginModule.REGISTER_IDENTIFY);
        postcard.navigate();
        register(StartApp.follow(login), "13800000009");
    }

    /** With OneConnect on, the new courier is signed in through the sign-in service (its stand-in's account) and goes on to the real-name check, whose ID card photos the gateway reads for that account. */
    @Test
    public void withOneConnectANewCourierIsSignedInAndGoesOnToTheRealNameCheck() throws Exception {
        server.db.find("settings", "key", "oneConnectEnabled").addProperty("value", true);
        server.db.find("couriers", "mobile", HomeScreens.COURIER).addProperty("idNumber", "330106199001011234");
        Activity login = StartApp.launch(server, "", false);
        Activity register = HomeScreens.click(login, login.findViewById(R.id.register_button));
        register(register, "13800000008");
        assertEquals(register.getString(R.string.user_identity_verification_title), HomeScreens.text(register.getWindow().getDecorView(), R.id.txt_title));
        photograph(register, R.id.sdv_id_card_front);
        photograph(register, R.id.sdv_id_card_reverse);
        HomeScreens.click(register, register.findViewById(R.id.txt_next));
        assertTrue(StartApp.texts(register.getWindow().getDecorView(), new java.util.ArrayList<>()).contains("330106199001011234"));
    }

    /** Registers a courier on the register screen with the codes the stand-in sent; the stand-in keeps the new courier's password. */
    void register(Activity register, String mobile) throws Exception {
        assertEquals(UserMainActivity.class, register.getClass());
        HomeScreens.click(register, register.findViewById(R.id.btnImCourier));
        type(register, R.id.edt_phone, mobile);
        type(register, R.id.edt_pwd, "Newpass2024");
        List<JsonObject> graphCodes = server.db.table("graphCodes");
        type(register, R.id.edt_graph_code, graphCodes.get(graphCodes.size() - 1).get("code").getAsString());
        HomeScreens.click(register, register.findViewById(R.id.txt_phone_ver_code));
        type(register, R.id.edt_phone_ver_code, server.db.find("smsCodes", "mobile", mobile).get("code").getAsString());
        ((CheckBox) register.findViewById(R.id.chk)).setChecked(true);
        HomeScreens.click(register, register.findViewById(R.id.txt_register));
        assertEquals("Newpass2024", server.db.find("couriers", "mobile", mobile).get("password").getAsString());
    }
}
