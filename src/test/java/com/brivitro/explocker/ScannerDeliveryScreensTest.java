/*
 * Walks the courier's scan flows from home, using the HomeScreens and Screens helpers to tap, scan
 * and follow the activity each step starts. Results are checked both on screen and in the server's
 * db tables. Each test starts its own StandInServer and stops it afterwards. typeWaybill enters a
 * waybill and fires the keyboard's send action, then lets StartApp.follow handle what that
 * started. The flows are a delivery into a box, a refused cabinet leading to nearby lockers,
 * cabinet QR login with and without OneConnect, and choosing a sub-cabinet.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainActivity;
import com.brivitro.explocker.module.cabinet.ui.CabinetResultActivity;
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;
import com.brivitro.explocker.module.scanner.ui.ScannerMainActivity;
import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Scanning from home (the delivery grid item, the floating scan button) and delivering into a locker, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScannerDeliveryScreensTest {
    StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
        // The cabinet screen's beep (res/raw/beep) plays on a device; the host's player needs to be told it is sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        server.stop();
    }

    static void typeWaybill(Activity cabinet, String billCode) throws Exception {
        // The cabinet screen acts on the send action rather than on text changes, so the action is
        // fired after setText; follow's return value is dropped.
        EditText field = cabinet.findViewById(R.id.et_billcode);
        field.setText(billCode);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartApp.follow(cabinet);
    }

    @Test
    public void aScannedCabinetTakesATypedParcelIntoAChosenBoxAndRefusesAnUnknownWaybill() throws Exception {
        Activity scanner = HomeScreens.tap(HomeScreens.home(server), "手机投递");
        assertEquals(ScannerMainActivity.class, scanner.getClass());
        // The scanned text is JSON naming the device code that the cabinet screen then loads.
        Activity cabinet = HomeScreens.scan(scanner, "{\"deviceCode\":\"TXKDG000002\"}");
        assertEquals(CabinetMainActivity.class, cabinet.getClass());
        assertTrue(HomeScreensTest.texts(cabinet).contains("古墩路柜"));

        // An unknown waybill is refused with a toast.
        typeWaybill(cabinet, "731999999999");
        assertEquals("运单号不存在，请核对后重新输入", ShadowToast.getTextOfLatestToast());

        // A known waybill, a phone number and the first box are all set before delivery is tapped.
        typeWaybill(cabinet, "731000000009");
        ((EditText) cabinet.findViewById(R.id.et_phone)).setText("13900000019");
        // The first box is read from the recycler's holder at adapter position 0, so the list must
        // already be laid out.
        HomeScreens.click(cabinet, HomeScreens.list(cabinet.findViewById(R.id.rcl_boxInfo)).findViewHolderForAdapterPosition(0).itemView);
        Activity result = HomeScreens.click(cabinet, cabinet.findViewById(R.id.tv_delivery));
        assertEquals(CabinetResultActivity.class, result.getClass());
        assertTrue(HomeScreensTest.texts(result).contains("已打开A01格口"));
        HomeScreens.click(result, result.findViewById(R.id.tv_commitDelivery));
        // Committing must update the parcel's row in the server's parcels table, both its status
        // and the device it went into.
        assertEquals("waiting", server.db.find("parcels", "billCode", "731000000009").get("status").getAsString());
        assertEquals("TXKDG000002", server.db.find("parcels", "billCode", "731000000009").get("deviceCode").getAsString());
        // The camera's waybill OCR asks its engine's licence, which refuses: the screen says the model did not load.
        assertTrue(ShadowToast.showedToast("OCR面单识别模型初始化失败"));
    }

    @Test
    public void aCabinetWhoseUseWasRefusedOpensTheNearbyLockersAtThePlaceWithMyApplications() throws Exception {
        Activity scanner = HomeScreens.tap(HomeScreens.home(server), "手机投递");
        // moveTo places the device on this location manager at the second lockers row before the
        // scan result is followed.
        LocationManager gps = Screens.gps();
        // The courier's application for TXKDG000003 was refused, so the delivery screen is refused 300101.
        Activity nearby = Screens.moveTo(gps, server.db.table("lockers").get(1), HomeScreens.scan(scanner, "{\"deviceCode\":\"TXKDG000003\"}"));
        assertEquals(NearbyLockerActivity.class, nearby.getClass());
        // The nearby screen is opened with the scanned device code as its search key.
        assertEquals("TXKDG000003", Screens.text(nearby, R.id.edt_key));
        assertTrue(Screens.text(nearby, R.id.txt_title), Screens.text(nearby, R.id.txt_title).endsWith("附近"));
        // The toolbar menu leads to the courier's own applications.
        Activity mine = Screens.click(nearby, R.id.txt_toolbar_menu);
        assertEquals(nearby.getString(R.string.locker_nearby_locker_my_apply), Screens.text(mine, R.id.txt_title));
    }

    @Test
    public void aScannedLoginCodeLogsTheCabinetInAndAnUnknownCabinetIsRefused() throws Exception {
        Activity home = HomeScreens.home(server);
        // The scanner page's own login code (its fragment ImageQrFragment) stands under its title bar.
        Activity code = HomeScreens.route(home, "/scanner/main/activity", "fragName", "ImageQrFragment");
        // The back arrow, found under the scanner's title, closes the code page.
        HomeScreens.click(code, HomeScreens.backArrow(code, "手机投递"));
        assertTrue(code.isFinishing());
        // The floating scan button on home opens the scanner.
        Activity scanner = HomeScreens.click(home, home.findViewById(R.id.fab_screen));
        assertEquals(ScannerMainActivity.class, scanner.getClass());

        HomeScreens.scan(scanner, "{\"action\":\"QRLOGIN\",\"deviceCode\":\"TXKDG999999\",\"uuid\":\"u-7\"}");
        assertEquals("未找到该柜机，请扫描正确的柜机二维码", ShadowToast.getTextOfLatestToast());
        HomeScreens.scan(scanner, "{\"action\":\"QRLOGIN\",\"deviceCode\":\"TXKDG000001\",\"uuid\":\"u-8\"}");
        // An accepted login is stored in cabinetLogins with the scanned uuid, and the scanner
        // finishes.
        assertEquals("u-8", server.db.find("cabinetLogins", "deviceCode", "TXKDG000001").get("uuid").getAsString());
        assertTrue(scanner.isFinishing());

        // With OneConnect sign-in, the login goes through its own request and closes the scanner too.
        PreferenceStore.prefs.edit().putBoolean("OneConnectEnable", true).commit();
        scanner = HomeScreens.click(home, home.findViewById(R.id.fab_screen));
        HomeScreens.scan(scanner, "{\"action\":\"QRLOGIN\",\"deviceCode\":\"TXKDG000001\",\"uuid\":\"u-9\"}");
        // Looked up by the new uuid so that this second login is checked on its own.
        assertEquals("TXKDG000001", server.db.find("cabinetLogins", "uuid", "u-9").get("deviceCode").getAsString());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aSubCabinetOfANewCabinetIsChosen() throws Exception {
        Activity scanner = HomeScreens.tap(HomeScreens.home(server), "手机投递");
        HomeScreens.scan(scanner, "{\"deviceCode\":\"TXKDG000001\"}");
        // Scanning this cabinet shows a dialog, and its sub-cabinet entry opens
        // SubCabinetActivity.
        Activity subs = HomeScreens.tap(scanner, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "副柜");
        assertEquals(SubCabinetActivity.class, subs.getClass());
        HomeScreens.backArrow(subs, "文一路新版柜");

        // Saving the first row opens the cabinet screen for that sub-cabinet.
        Activity cabinet = HomeScreens.click(subs, HomeScreens.row(subs, 0).findViewById(R.id.btn_save));
        assertEquals(CabinetMainActivity.class, cabinet.getClass());
        assertEquals("TXKDG000001-01柜", HomeScreens.text(cabinet.getWindow().getDecorView(), R.id.tv_device_no));
        // The chosen sub-device row must now be held by the test courier.
        assertEquals(HomeScreens.COURIER, server.db.find("subDevices", "deviceNo", "TXKDG000001-01").get("occupiedBy").getAsString());
    }
}
