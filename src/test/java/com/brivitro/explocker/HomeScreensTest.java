package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The home, overdue-parcel, in-locker, notice and to-do screens of the started app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    StandInServer server;

    @Before
    public void serve() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    static List<String> texts(Activity screen) {
        return StartApp.texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    String status(String billCode) {
        return server.db.find("parcels", "billCode", billCode).get("status").getAsString();
    }

    @Test
    public void homeShowsTheCouriersCountsBalanceAndMineTab() throws Exception {
        Activity home = HomeScreens.home(server);
        assertEquals(HomePageActivity.class, home.getClass());
        assertEquals("2", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_pickupCount));
        assertEquals("1", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_retentionCount));
        assertEquals(86.5, ZtoApp.getBalanceBean().getBoxRemainingCharge(), 0.001);
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("张伟", "13800000001")));
    }

    @Test
    public void overdueParcelsAreRenewedAndTakenBack() throws Exception {
        server.db.find("balances", "courierMobile", HomeScreens.COURIER).addProperty("balance", 200.0);
        Activity screen = HomeScreens.route(HomeScreens.home(server), "/cabinet/retentionlist", "devicecode", "KDG0002");
        assertEquals(RetentionListActivity.class, screen.getClass());
        assertTrue(texts(screen).contains("731000000003"));

        // The list comes with every parcel checked; renew takes the renewable ones.
        HomeScreens.click(screen, screen.findViewById(R.id.tv_renewFee));
        assertEquals("waiting", status("731000000003"));
        assertTrue(server.db.find("balances", "courierMobile", HomeScreens.COURIER).get("balance").getAsDouble() < 200.0);

        HomeScreens.click(screen, screen.findViewById(R.id.tv_takeOut));
        assertEquals("takenBack", status("731000000006"));
    }

    @Test
    public void inLockerParcelsShowByStatus() throws Exception {
        List<String> shown = texts(HomeScreens.route(HomeScreens.home(server), "/waybill/enter_locker"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("待取件(2)", "滞留件(1)", "拒收件(1)", "731000000002")));
        assertTrue(shown.toString(), !shown.contains("YT8800000007"));
    }

    @Test
    public void noticeRecordsAndToDosShowTheCouriersParcels() throws Exception {
        Activity home = HomeScreens.home(server);
        List<String> records = texts(HomeScreens.route(home, "/notice/record"));
        assertTrue(records.toString(), records.containsAll(java.util.Arrays.asList("731000000002", "发送中")));
        List<String> todos = texts(HomeScreens.route(home, "/waybill/todo/act"));
        assertTrue(todos.toString(), todos.containsAll(java.util.Arrays.asList("短信异常 2", "需催提 1", "支付失败 3")));
    }

    @Test
    public void inSiteInboundListShowsTheDepotsParcels() throws Exception {
        List<String> shown = texts(HomeScreens.route(HomeScreens.home(server), "/waybill/my_inbound"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("入库 2", "731000000101")));
    }
}
