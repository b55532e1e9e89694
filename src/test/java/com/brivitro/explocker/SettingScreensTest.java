package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.brivitro.explocker.module.setting.ui.VersionCheckActivity;
import com.brivitro.explocker.module.user.ui.ResetPwdActivity;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.upgrade.entity.CollectUpgradeRequest;
import com.brivitro.framework.upgrade.entity.UpgradeRequest;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

/** Logout, password reset, customers, transfers, the version check and the server line through the started app's settings screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // signedIn starts the server on Screens.port, so the gateway address the app kept from its
        // first Application still reaches this test's server.
        server = Screens.signedIn();
    }

    @After
    public void tearDown() {
        // Frees the port so the next test's server can bind it again.
        server.stop();
    }

    /**
     * Starts the app from its launcher, then routes to the settings host; the fragName extra picks
     * the page it shows, e.g. "SettingMainFragment" for the main list or
     * "ImportantUserListFragment" for the customers.
     */
    Activity settings(String fragName) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("fragName", fragName);
        return Screens.route(Screens.open(server, ""), "/setting/main/activity", extras);
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheSavedLogin() throws Exception {
        Activity settings = settings("SettingMainFragment");
        // The precondition makes the null after logout prove that logout cleared the user rather
        // than that none was ever set.
        assertNotNull(AppRoleConfig.INSTANCE.getUserBean());
        Screens.click(settings, R.id.btn_logout);
        // The logout button only raises a dialog; the logout happens once its 退出 button is
        // pressed.
        Screens.confirm(settings, "退出");
        assertNull(AppRoleConfig.INSTANCE.getUserBean());
        // The default is false, so a removed key passes as well as one set to false.
        assertFalse(PreferenceDelegate.getPreferences().getBoolean("Login", false));
    }

    /** The password the login saved does not outlive the logout in the settings file. */
    @Test
    public void logoutForgetsTheSavedPassword() throws Exception {
        AppRoleConfig.INSTANCE.savePassword("Locker2024");
        Activity settings = settings("SettingMainFragment");
        Screens.click(settings, R.id.btn_logout);
        Screens.confirm(settings, "退出");
        // After logout the saved password reads as the empty string, not null.
        assertEquals("", AppRoleConfig.INSTANCE.getPassword());
    }

    @Test
    public void thePasswordResetRefusesAWrongSmsCodeAndTheRightOneChangesIt() throws Exception {
        // The modify-password tab of the main settings page opens the reset screen directly.
        Activity reset = Screens.click(settings("SettingMainFragment"), R.id.sat_modify_pwd);
        assertTrue(reset instanceof ResetPwdActivity);
        // backArrow finds the title bar by the reset screen's title; its return value is not
        // needed here.
        HomeScreens.backArrow(reset, reset.getString(R.string.user_reset_pwd_reset_pwd));
        // The reset screen shows the signed-in courier's mobile.
        assertTrue(Screens.texts(reset).contains(Screens.COURIER));
        // The courier reads the picture's code, then the SMS the stand-in sends.
        List<JsonObject> pictures = server.db.table("graphCodes");
        Screens.type(reset, R.id.edt_graph_code, pictures.get(pictures.size() - 1).get("code").getAsString());
        Screens.click(reset, R.id.textViewSendSafetyCode);
        String sms = server.db.find("smsCodes", "mobile", Screens.COURIER).get("code").getAsString();
        Screens.type(reset, R.id.textView_newPwd, "Third2024");
        Screens.type(reset, R.id.textView_confirmPwd, "Third2024");

        // A code that surely differs from the real one: 111111 when the SMS is 000000, otherwise
        // 000000.
        Screens.type(reset, R.id.editText_safetyCode, sms.equals("000000") ? "111111" : "000000");
        Screens.click(reset, R.id.btn_confirmModify);
        assertEquals("短信验证码错误", Screens.toast());
        Screens.type(reset, R.id.editText_safetyCode, sms);
        Screens.click(reset, R.id.btn_confirmModify);
        assertEquals("Third2024", server.db.find("couriers", "mobile", Screens.COURIER).get("password").getAsString());
    }

    @Test
    public void aCustomerIsAddedShownAndDeleted() throws Exception {
        Activity list = settings("ImportantUserListFragment");
        // Adapter rows without header or footer, or -1 when no visible list is found.
        int before = Screens.rows(list);
        assertEquals("新增", Screens.text(list, R.id.txt_toolbar_menu));
        // The toolbar menu, reading 新增 on this page, opens the customer form.
        Activity detail = Screens.click(list, R.id.txt_toolbar_menu);
        Screens.type(detail, R.id.edit_name, "周杰");
        Screens.type(detail, R.id.edit_mobile, "13900000088");
        Screens.click(detail, R.id.tv_save);
        assertEquals("保存成功", Screens.toast());
        // Finding the row by its mobile shows the save reached the server.
        assertNotNull(server.db.find("importantUsers", "receiveManMobile", "13900000088"));

        // A fresh list screen fetches its rows after the save, so it shows one more than before.
        list = settings("ImportantUserListFragment");
        assertEquals(before + 1, Screens.rows(list));
        // Deletes the first row; which customer it is does not matter, since the check counts the
        // courier's rows.
        Screens.clickInRow(list, 0, R.id.blacklistDeleteBtn);
        Screens.confirm(list, "确认");
        assertEquals(before, server.db.where("importantUsers", "courierMobile", Screens.COURIER).size());
    }

    @Test
    public void aTransferToAnUnknownMobileIsRefusedAndAValidOneMovesTheAmount() throws Exception {
        Activity transfer = Screens.click(settings("SettingMainFragment"), R.id.balance_trans_tab);
        Screens.type(transfer, R.id.edit_mobile, "13899999999");
        Screens.type(transfer, R.id.edit_confirm_mobile, "13899999999");
        // The amount is typed once; the second attempt retypes only the mobiles and keeps this 5.
        Screens.type(transfer, R.id.edit_balance, "5");
        Screens.click(transfer, R.id.tv_confirm);
        // tv_confirm only asks; the transfer is sent once the dialog's 确定 is pressed.
        Screens.confirm(transfer, "确定");
        assertEquals("该手机号未注册", Screens.toast());
        // A refused transfer leaves the courier's starting balance of 86.5 untouched.
        assertEquals(86.5, Screens.balance(server), 0.001);

        Screens.type(transfer, R.id.edit_mobile, "13800000002");
        Screens.type(transfer, R.id.edit_confirm_mobile, "13800000002");
        Screens.click(transfer, R.id.tv_confirm);
        Screens.confirm(transfer, "确定");
        assertEquals("转存成功", Screens.toast());
        // 86.5 − 5 = 81.5.
        assertEquals(81.5, Screens.balance(server), 0.001);
        // The transfer's record opens from the transfer log, under its own title bar.
        Activity detail = Screens.clickRow(Screens.click(transfer, R.id.txt_toolbar_menu), 0);
        // The toolbar menu opens the transfer log, whose first row opens the record; pressing its
        // back arrow must finish that screen.
        HomeScreens.click(detail, HomeScreens.backArrow(detail, detail.getString(R.string.balance_transfer_info_title)));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSelectedTransferAmountIsReplacedByTheOneTypedOverIt() throws Exception {
        Activity transfer = Screens.click(settings("SettingMainFragment"), R.id.balance_trans_tab);
        EditText amount = transfer.findViewById(R.id.edit_balance);
        // Driven on the EditText itself: replacing the range 0..length is how a keyboard types
        // over a selection, and the field must end as exactly 2.5, with nothing of 1.5 left.
        amount.setText("1.5");
        // the courier selects the amount and types another, as the keyboard replaces a selection
        amount.getText().replace(0, amount.length(), "2.5");
        assertEquals("2.5", amount.getText().toString());
    }

    @Test
    public void theVersionCheckReportsTheServersVersionAndItsUpdateDownloadsLeavingNoDialog() throws Exception {
        Activity version = Screens.click(settings("SettingMainFragment"), R.id.version_check_tab);
        assertEquals("V2.38.1", Screens.text(version, R.id.version_tv));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.withText(offer.getWindow().getDecorView(), "发现新版本 V2.40.0"));
        Screens.confirm(version, "立即更新");
        // Loops up to 500 × 10 ms until a ProgressDialog is the latest dialog and the screen's own
        // progress dialog is null, then idles once more.
        Screens.awaitDownload(() -> ((VersionCheckActivity) version).getProgressDialog());
        // The latest dialog object is still a ProgressDialog; the loop below checks that none is
        // left showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // the offer and every 下载中 dialog are closed (the home below keeps its own)
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Each dialog passes if it is closed, or is neither the offer nor a progress dialog.
            assertFalse(dialog.isShowing() && (dialog == offer || dialog instanceof ProgressDialog));
        }
    }

    @Test
    public void theVersionCheckReportsTheInstalledVersionToTheServer() throws Exception {
        // as installed: no version reported yet (the upgrade prefs are kept across this class's apps)
        BridgeUtil.prefs.edit().remove("UPLOAD_VERSION").commit();
        // Opening the version check is what sends the installed version's report.
        Screens.click(settings("SettingMainFragment"), R.id.version_check_tab);
        JsonObject installed = server.db.find("appVersions", "version", "2.38.1");
        MediaJobsTest.idleUntil(() -> installed.has("reports"));
        assertTrue(installed.has("reports"));
    }

    @Test
    public void theVersionCheckAndReportNameTheAppByItsKey() throws Exception {
        // the app's key on the mobile platform, as its configuration and feedback requests send it
        String appKey = ZMASManager.getInstance().getAppKey();
        // Both request maps must carry the very key the mobile platform manager holds.
        assertEquals(appKey, new CollectUpgradeRequest().toMap().get("appKey"));
        assertEquals(appKey, new UpgradeRequest().toMap().get("appKey"));
    }

    @Test
    public void theServersSecondLineIsMeasuredPickedAndTakesTheNextRequests() throws Exception {
        Activity lines = Screens.click(settings("SettingMainFragment"), R.id.checknet_tab);
        // Measuring fills the list with one row per server line: two here.
        Screens.click(lines, R.id.tv_network_test);
        assertEquals(2, Screens.rows(lines));
        for (int row = 0; row < 2; row++) {
            // Each line's state text must begin with 良好 once measured.
            assertTrue(((TextView) Screens.row(lines, row).findViewById(R.id.tv_line1_state)).getText().toString().startsWith("良好"));
        }
        // The finally block resets the process-wide line even when an assertion fails, so later
        // tests start on the gateway.
        try {
            // Ticking the second row's switch makes it the current line.
            Screens.clickInRow(lines, 1, R.id.cb_switch_line);
            assertEquals("线路2", Screens.text(lines, R.id.tv_current_select_line));
            Screens.route(lines, "/balance/main");
            assertTrue(server.lastHost, server.lastHost.startsWith("localhost:"));
            // Finishing this screen and opening the lines page from a fresh start shows the choice
            // outlives the screen that made it.
            lines.finish();
            Activity again = Screens.click(settings("SettingMainFragment"), R.id.checknet_tab);
            assertEquals("线路2", Screens.text(again, R.id.tv_current_select_line));
        } finally {
            // The app's lines are one per process: later tests start on the gateway itself.
            DomainUrlManager.Holder.instance.currentDomain = null;
        }
    }
}
