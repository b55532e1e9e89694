package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void aParcelsPhoneAndRemarkAreChangedFromItsDetailAndAWrongNumberRefused() throws Exception {
        Activity list = HomeScreens.tap(HomeScreens.home(server), "我的入柜");
        Activity detail = HomeScreens.click(list, HomeScreens.row(list, 0).findViewById(R.id.cl_item_root));
        assertEquals(LockerWbDetailActivity.class, detail.getClass());
        String billCode = ((LockerWbDetailActivity) detail).waybillCode;

        HomeScreens.click(detail, detail.findViewById(R.id.img_edit_phone));
        View dialog = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("modify_phone_number").getView();
        ((EditText) dialog.findViewById(R.id.edit_text_number)).setText("1391111");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edit_text_number)).setText("13911112222");
        HomeScreens.click(detail, dialog.findViewById(R.id.btn_ok));
        assertEquals("13911112222", HomeScreens.text(detail.getWindow().getDecorView(), R.id.txt_receiver_phone));
        assertEquals("13911112222", server.db.find("parcels", "billCode", billCode).get("receiverMobile").getAsString());

        Activity remark = HomeScreens.click(detail, detail.findViewById(R.id.tv_remarksContent));
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("放门卫处");
        HomeScreens.click(remark, remark.findViewById(R.id.tv_complete));
        assertEquals("放门卫处", server.db.find("parcels", "billCode", billCode).get("remark").getAsString());
        assertTrue(remark.isFinishing());
    }

    @Test
    public void searchRefusesAnEmptyQueryAndFindsAParcelByPhone() throws Exception {
        Activity home = HomeScreens.home(server);
        Activity search = HomeScreens.click(home, home.findViewById(R.id.lly_search));
        EditText query = search.findViewById(R.id.cetSearchKey);
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        query.setText("13900000012");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        List<String> shown = texts(StartApp.follow(search));
        assertTrue(shown.toString(), shown.contains("731000000002") && !shown.contains("731000000001"));
    }


    int sent() {
        int count = 0;
        for (com.google.gson.JsonObject notice : server.db.where("notices", "courierMobile", HomeScreens.COURIER)) {
            count += notice.has("sendCount") ? notice.get("sendCount").getAsInt() : 1;
        }
        return count;
    }

    @Test
    public void aFailedNoticeIsResentFromTheRecords() throws Exception {
        Activity records = HomeScreens.tap(HomeScreens.home(server), "通知记录");
        RecyclerView list = HomeScreens.list(records.getWindow().getDecorView());
        View resend = null;
        for (int i = 0; resend == null && i < list.getAdapter().getItemCount(); i++) {
            View button = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_resend);
            resend = button != null && button.getVisibility() == View.VISIBLE ? button : null;
        }
        int before = sent();
        HomeScreens.click(records, resend);
        assertEquals(records.getString(R.string.notice_keyword_resend_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, sent());
    }
}
