/*
 * Drives the started app's home, overdue-parcel, in-locker, search, notice and to-do screens under
 * Robolectric, checking both what the screens show and what they write to the StandInServer's
 * tables. Each test gets a fresh server from serve() and loses it in stop(), so seeded rows such
 * as parcels, balances, notices and payFails start out the same for every test. Navigation goes
 * through HomeScreens helpers (home, tap, click, route, rowWith), which return the activity a tap
 * leads to. Assertions then read the decor view's texts or look up server.db rows by a key column,
 * with status() and sent() as the usual before-and-after read-backs.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.main.ui.HomePageActivity;
import com.brivitro.explocker.module.notice.ui.HomePageNoticeFragment;
import com.brivitro.explocker.module.notice.ui.NoticeRecordActivity;
import com.brivitro.explocker.module.notice.ui.TodoListFragment;
import com.brivitro.explocker.module.waybill.ui.BillOcrPicActivity;
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.NoticeDetailActivity;
import com.brivitro.explocker.module.waybill.ui.PhotoListActivity;
import com.brivitro.explocker.module.waybill.ui.PayFailFragment;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The home, overdue-parcel, in-locker, notice and to-do screens of the started app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Replaced before each test and stopped after it, so rows a test edits directly (balance,
     * ocrPic) only affect that test.
     */
    StandInServer server;

    @Before
    public void serve() throws Exception {
        // Tests pass this server object itself to the HomeScreens and Screens helpers rather than
        // an address, so start is given 0 and no port is written in the tests.
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Gathers every text under the screen's decor view into a fresh list, so contains and
     * containsAll checks see labels from all nested views, rows and tabs at once.
     */
    static List<String> texts(Activity screen) {
        return StartApp.texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Looks up the parcels row by billCode and reads its status column; the result of find is
     * dereferenced directly, so an unknown bill code ends the test with an exception here.
     */
    String status(String billCode) {
        return server.db.find("parcels", "billCode", billCode).get("status").getAsString();
    }

    @Test
    public void homeShowsTheCouriersCountsBalanceAndMineTab() throws Exception {
        // The seeded courier has two parcels waiting for pickup and one overdue, and these counts
        // come from the server through the login and home requests.
        Activity home = HomeScreens.home(server);
        assertEquals(HomePageActivity.class, home.getClass());
        assertEquals("2", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_pickupCount));
        assertEquals("1", HomeScreens.text(home.getWindow().getDecorView(), R.id.tv_retentionCount));
        // The balance is checked on the ZtoApp global holder the home screen fills, not in a view,
        // with a 0.001 tolerance for the double.
        assertEquals(86.5, ZtoApp.getBalanceBean().getBoxRemainingCharge(), 0.001);
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("张伟", "13800000001")));
    }

    @Test
    public void overdueParcelsAreRenewedAndTakenBack() throws Exception {
        // Raising the balance to 200.0 lets the renewal fee be charged, and the check below then
        // only needs the balance to have dropped under 200.0.
        server.db.find("balances", "courierMobile", HomeScreens.COURIER).addProperty("balance", 200.0);
        // The retention list is opened by its route with devicecode KDG0002 as the extra, so it
        // lists only that locker's overdue parcels.
        Activity screen = HomeScreens.route(HomeScreens.home(server), "/cabinet/retentionlist", "devicecode", "KDG0002");
        assertEquals(RetentionListActivity.class, screen.getClass());
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("731000000003", "已滞留65小时", "2024-05-17 16:40:00")));

        // The list comes with every parcel checked; renew takes the renewable ones.
        HomeScreens.click(screen, screen.findViewById(R.id.tv_renewFee));
        // After renewal the overdue parcel goes back to waiting in the server's table.
        assertEquals("waiting", status("731000000003"));
        assertTrue(server.db.find("balances", "courierMobile", HomeScreens.COURIER).get("balance").getAsDouble() < 200.0);

        // Take-out acts on the still-checked list, so 731000000006, which the renewal left alone,
        // is the parcel marked takenBack.
        HomeScreens.click(screen, screen.findViewById(R.id.tv_takeOut));
        assertEquals("takenBack", status("731000000006"));
    }

    @Test
    public void aParcelsPhoneAndRemarkAreChangedFromItsDetailAndAWrongNumberRefused() throws Exception {
        // The in-locker list is reached by tapping its visible label on home, and its first row's
        // root view opens that parcel's detail.
        Activity list = HomeScreens.tap(HomeScreens.home(server), "我的入柜");
        Activity detail = HomeScreens.click(list, HomeScreens.row(list, 0).findViewById(R.id.cl_item_root));
        assertEquals(LockerWbDetailActivity.class, detail.getClass());
        // The bill code is read from the opened detail, so the server lookups below follow
        // whichever parcel sorts first.
        String billCode = ((LockerWbDetailActivity) detail).waybillCode;

        HomeScreens.click(detail, detail.findViewById(R.id.img_edit_phone));
        // The phone editor is a dialog fragment found by its tag, and its view is driven directly.
        View dialog = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("modify_phone_number").getView();
        ((EditText) dialog.findViewById(R.id.edit_text_number)).setText("1391111");
        // A seven-digit number is refused on the client with a toast, so a plain performClick
        // suffices: no request and no new screen follow.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edit_text_number)).setText("13911112222");
        // An eleven-digit number is accepted, and HomeScreens.click lets the request finish before
        // both the view and the server's receiverMobile are checked.
        HomeScreens.click(detail, dialog.findViewById(R.id.btn_ok));
        assertEquals("13911112222", HomeScreens.text(detail.getWindow().getDecorView(), R.id.txt_receiver_phone));
        assertEquals("13911112222", server.db.find("parcels", "billCode", billCode).get("receiverMobile").getAsString());

        // Tapping the remark text opens a separate editor activity, returned by click.
        Activity remark = HomeScreens.click(detail, detail.findViewById(R.id.tv_remarksContent));
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("放门卫处");
        HomeScreens.click(remark, remark.findViewById(R.id.tv_complete));
        assertEquals("放门卫处", server.db.find("parcels", "billCode", billCode).get("remark").getAsString());
        // Completing the remark both stores it on the server and finishes the editor.
        assertTrue(remark.isFinishing());
    }

    @Test
    public void searchRefusesAnEmptyQueryAndFindsAParcelByPhone() throws Exception {
        Activity home = HomeScreens.home(server);
        Activity search = HomeScreens.click(home, home.findViewById(R.id.lly_search));
        EditText query = search.findViewById(R.id.cetSearchKey);
        // An ENTER key-down on the empty field starts the search, which is refused with a toast
        // and makes no request.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        query.setText("13900000012");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // follow waits for the search's answer. The phone 13900000012 matches 731000000002 only,
        // so 731000000001 must be absent.
        List<String> shown = texts(StartApp.follow(search));
        assertTrue(shown.toString(), shown.contains("731000000002") && !shown.contains("731000000001"));
    }

    @Test
    public void aSearchThatFindsNothingLeavesNoFormerResults() throws Exception {
        Activity home = HomeScreens.home(server);
        Activity search = HomeScreens.click(home, home.findViewById(R.id.lly_search));
        EditText query = search.findViewById(R.id.cetSearchKey);
        query.setText("13900000012");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A first search with a match fills the result list, so the next check has former rows
        // that could linger.
        assertTrue(texts(StartApp.follow(search)).contains("731000000002"));

        query.setText("13900000099");
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StartApp.follow(search);
        // A phone with no parcels must leave the adapter empty instead of keeping the previous
        // 731000000002 row.
        assertEquals(0, HomeScreens.list(search.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void checkAllOfTheFailedPaymentsIsClearedWhenOneRowIsUnchecked() throws Exception {
        // The to-do screen is opened from home, and its tab labelled with three payment failures
        // is selected before the fragment is read.
        Activity todo = HomeScreens.tap(HomeScreens.home(server), "待处理");
        HomeScreens.tap(todo, "支付失败 3");
        HomeScreens.frame(todo);
        View fails = HomeScreens.fragment(todo, PayFailFragment.class).getView();
        CheckBox all = fails.findViewById(R.id.check_box_all);
        // The click happens while the box reports pressed, and the flag is cleared right after, so
        // isPressed is true only for this one toggle.
        all.setPressed(true);
        HomeScreens.click(todo, all);
        all.setPressed(false);
        assertTrue(all.isChecked());
        // Tapping one row unchecks it, and the check-all box must follow and clear.
        HomeScreens.click(todo, HomeScreens.rowWith(fails, "731000000006"));
        assertFalse(all.isChecked());
    }

    @Test
    public void failedPaymentsArePaidFromTheBalanceAndOneBeyondItIsRefused() throws Exception {
        Activity todo = HomeScreens.tap(HomeScreens.home(server), "待处理");
        HomeScreens.tap(todo, "支付失败 3");
        HomeScreens.frame(todo);
        View fails = HomeScreens.fragment(todo, PayFailFragment.class).getView();
        // 731000000006's 120.00 is more than the balance (86.50).
        HomeScreens.click(todo, HomeScreens.rowWith(fails, "731000000006"));
        HomeScreens.click(todo, fails.findViewById(R.id.resend));
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("您的账户余额不足，请充值后使用"));
        assertFalse(server.db.find("payFails", "id", "3").get("paid").getAsBoolean());

        // Tapping the row again unchecks it, so only 731000000001 is in the next payment.
        HomeScreens.click(todo, HomeScreens.rowWith(fails, "731000000006"));
        HomeScreens.click(todo, HomeScreens.rowWith(fails, "731000000001"));
        HomeScreens.click(todo, fails.findViewById(R.id.resend));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.find("payFails", "id", "1").get("paid").getAsBoolean());
        // The balance goes from 86.50 to 85.00, so the single paid failure cost 1.50.
        assertEquals(85.0, server.db.find("balances", "courierMobile", HomeScreens.COURIER).get("balance").getAsDouble(), 0.001);
    }

    /**
     * Sums sendCount over the courier's notices, counting a notice without that field as 1. A
     * resend that adds a notice or raises a count both raise the sum by one; for example, notices
     * with sendCount 3 and none give 4.
     */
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
        // Stops at the first row whose resend button is visible. If no row has one, resend stays
        // null and the click below fails.
        for (int i = 0; resend == null && i < list.getAdapter().getItemCount(); i++) {
            View button = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_resend);
            // Rows whose layout has no resend button, or shows it hidden, leave resend null and
            // the search goes on.
            resend = button != null && button.getVisibility() == View.VISIBLE ? button : null;
        }
        int before = sent();
        HomeScreens.click(records, resend);
        assertEquals(records.getString(R.string.notice_keyword_resend_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, sent());
    }

    /** The detail of a parcel, opened from its row on the in-locker list's tab ("" for the first tab). */
    Activity inLockerDetail(String tab, String billCode) throws Exception {
        Activity list = HomeScreens.tap(HomeScreens.home(server), "我的入柜");
        // An empty tab name keeps the list on its first tab, whose rows are then searched for the
        // bill code.
        if (!tab.isEmpty()) {
            HomeScreens.tap(list, tab);
        }
        return HomeScreens.click(list, HomeScreens.rowWith(list, billCode));
    }

    /** Taps the screen's button, then confirms the dialog it asks with. */
    static void confirm(Activity screen, int button) throws Exception {
        HomeScreens.click(screen, screen.findViewById(button));
        HomeScreens.click(screen, HomeScreens.confirmButton(screen));
    }

    @Test
    public void aWaitingParcelsReceiverIsCalledAndUrgedFromItsDetail() throws Exception {
        Activity detail = inLockerDetail("", "731000000002");
        // The call icon asks for confirmation first. The confirm button is clicked directly
        // because the dial intent is only recorded by the shadow, not run.
        HomeScreens.click(detail, detail.findViewById(R.id.img_call));
        HomeScreens.confirmButton(detail).performClick();
        // The started intent carries the receiver's phone as a tel: URI, read from the shadow's
        // next started activity.
        assertEquals("tel:13900000012", shadowOf(detail).getNextStartedActivity().getDataString());

        // The notice count for this bill code is taken before urging, so the urge must add exactly
        // one notice.
        int notices = server.db.where("notices", "billCode", "731000000002").size();
        confirm(detail, R.id.txt_urged_sms);
        assertEquals(detail.getString(R.string.wb_sms_urge_success), ShadowToast.getTextOfLatestToast());
        assertEquals(notices + 1, server.db.where("notices", "billCode", "731000000002").size());
        // The urge is dated on the stand-in's clock, so the list's last month still holds the parcels.
        assertTrue(texts(HomeScreens.tap(HomeScreens.home(server), "我的入柜")).contains("731000000002"));
    }

    @Test
    public void anOverdueParcelIsRenewedOnceFromItsDetail() throws Exception {
        Activity detail = inLockerDetail("滞留件(1)", "731000000003");
        // The detail of the overdue parcel shows its box fee as 0.50.
        assertTrue(texts(detail).toString(), texts(detail).contains("格口费0.50元"));
        HomeScreens.click(detail, detail.findViewById(R.id.txt_urged_reInbound));
        List<String> asked = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // The renewal dialog's first text states 65 hours overdue and a 1.0 fee, the amount the
        // balance must fall by below.
        assertTrue(asked.toString(), asked.get(0).startsWith("当前包裹已滞留65小时，产生1.0元滞留费用"));
        double balance = Screens.balance(server);
        HomeScreens.click(detail, HomeScreens.confirmButton(detail));
        assertEquals("续费重投成功", ShadowToast.getTextOfLatestToast());
        // The balance falls by exactly the 1.0 fee the dialog named.
        assertEquals(balance - 1.0, Screens.balance(server), 0.001);
        assertEquals("waiting", status("731000000003"));
        // Once renewed, the renew button is hidden, so the parcel can be renewed only once from
        // this detail.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_urged_reInbound).getVisibility());
    }

    @Test
    public void aPickedParcelsPhotosAreAppliedForAndShownLarge() throws Exception {
        Activity detail = inLockerDetail("已取件(1)", "731000000004");
        // On a picked-up parcel the same button applies for photos, and after confirmation the
        // server sets photoStatus to 1.
        confirm(detail, R.id.txt_urged_sms);
        assertEquals(1, server.db.find("parcels", "billCode", "731000000004").get("photoStatus").getAsInt());

        // With photos applied for, the same button now opens the photo list, which holds the
        // parcel's two photos.
        Activity photos = HomeScreens.click(detail, detail.findViewById(R.id.txt_urged_sms));
        assertEquals(PhotoListActivity.class, photos.getClass());
        assertEquals(2, HomeScreens.list(photos.getWindow().getDecorView()).getAdapter().getItemCount());
        // Photo rows are labelled with the bill code and an index, and row _1 opens the large
        // view.
        Activity large = HomeScreens.click(photos, HomeScreens.rowWith(photos, "731000000004_1"));
        assertEquals(LargePhotoActivity.class, large.getClass());
        // Only the suffix is checked, because the URL's host part comes from the server's address.
        assertTrue(((LargePhotoActivity) large).photoBean.getPhotoUrl().endsWith("/static/pickup_4_1.png"));
    }

    @Test
    public void aParcelsScannedWaybillPictureOpensFromItsDetail() throws Exception {
        // Setting ocrPic before the detail opens is what makes the detail offer the waybill
        // picture.
        server.db.find("parcels", "billCode", "731000000002").addProperty("ocrPic", "/static/ocr_2.png");
        Activity detail = inLockerDetail("", "731000000002");
        Activity picture = HomeScreens.tap(detail, detail.getString(R.string.show_pic));
        assertEquals(BillOcrPicActivity.class, picture.getClass());
        assertTrue(((BillOcrPicActivity) picture).url.endsWith("/static/ocr_2.png"));
        // The toolbar's back arrow is found by the screen's title, and tapping it finishes the
        // picture screen.
        HomeScreens.click(picture, HomeScreens.backArrow(picture, "底单照片"));
        assertTrue(picture.isFinishing());
    }

    @Test
    public void inLockerParcelsShowByStatusAndALockerNarrowsThem() throws Exception {
        Activity list = HomeScreens.tap(HomeScreens.home(server), "我的入柜");
        List<String> all = texts(list);
        // The tabs show counts per status, and the first tab lists the waiting parcel
        // 731000000002.
        assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList("待取件(2)", "滞留件(1)", "拒收件(1)", "731000000002")));
        // 731000000007 is in the seeded parcels but absent from this list.
        assertTrue(all.toString(), !all.contains("YT8800000007"));
        // Showing the picked-up tab and returning to waiting before choosing a locker makes both
        // tabs already shown when the locker changes.
        HomeScreens.tap(list, "已取件(1)");
        HomeScreens.tap(list, "待取件(2)");
        HomeScreens.click(list, list.findViewById(R.id.text_view_choose_locker));
        // Choosing a locker goes through the screen's own recyclerView of lockers, picked by the
        // locker's name.
        HomeScreens.click(list, HomeScreens.rowWith(((EnterLockerActivity) list).recyclerView, "江南大道二号柜"));
        List<String> shown = texts(list);
        // Narrowed to that locker, waiting drops to 0 while overdue stays at 1, so 731000000003 is
        // in that locker and 731000000002 is not.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("待取件(0)", "滞留件(1)", "江南大道二号柜")));
        assertTrue(shown.toString(), !shown.contains("731000000002"));
        // A tab shown before the locker was chosen follows it when shown again.
        HomeScreens.tap(list, "已取件(0)");
        assertTrue(!texts(list).contains("731000000004"));
    }

    @Test
    public void inSiteParcelsAreListedNarrowedBySiteAndShownInDetail() throws Exception {
        // The in-site list is opened by its route, since the test gives it no home tab.
        Activity list = HomeScreens.route(HomeScreens.home(server), "/waybill/my_inbound");
        List<String> all = texts(list);
        assertTrue(all.toString(), all.containsAll(java.util.Arrays.asList("入库 2", "731000000101")));
        HomeScreens.click(list, list.findViewById(R.id.text_view_choose_locker));
        // The site chooser is a PopupWindow, taken from the application shadow's latest popup
        // rather than from the activity's views.
        View stores = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        HomeScreens.click(list, HomeScreens.rowWith(stores, "古荡邻里驿站"));
        List<String> one = texts(list);
        // Narrowed to one site, the inbound count drops from 2 to 1 and only that site's parcel
        // remains.
        assertTrue(one.toString(), one.containsAll(java.util.Arrays.asList("入库 1", "731000000103")) && !one.contains("731000000101"));
        Activity detail = HomeScreens.click(list, HomeScreens.rowWith(list, "731000000103"));
        assertEquals(InboundWbDetailActivity.class, detail.getClass());
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("731000000103", "古荡邻里驿站")));
    }

    @Test
    public void theMessagesTabShowsTheLatestNoticesAndOpensThem() throws Exception {
        Activity home = HomeScreens.home(server);
        // Selecting the notice tab swaps the home fragment, and the fragment is looked up only
        // after HomeScreens.frame has run.
        HomeScreens.click(home, home.findViewById(R.id.action_notice));
        HomeScreens.frame(home);
        View tab = HomeScreens.fragment(home, HomePageNoticeFragment.class).getView();
        assertEquals("五一期间快递柜正常营业", HomeScreens.text(tab, R.id.tv_notification_content));
        // The red dot shows only on the category with unread notices, here notifications and not
        // system messages.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.notification_red_hint).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.system_red_hint).getVisibility());
        Activity web = HomeScreens.click(home, tab.findViewById(R.id.lly_system));
        // The system entry opens a web screen whose url extra carries the sysMessage page.
        assertEquals("https://portal.example/#/sysMessage", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void noticeRecordsAreFilteredSearchedAndOneIsResentFromItsDetail() throws Exception {
        Activity records = HomeScreens.tap(HomeScreens.home(server), "通知记录");
        ((NoticeRecordActivity) records).spinnerCategory.setSelection(3);
        List<String> failed = texts(StartApp.follow(records));
        assertTrue(failed.toString(), failed.contains("731000000003") && !failed.contains("731000000002"));

        Activity search = HomeScreens.click(records, records.findViewById(R.id.imgBtn_toolbar_menu));
        EditText query = search.findViewById(R.id.cetSearchKey);
        // This search field is driven by the IME search action instead of an ENTER key, and an
        // empty query is refused with a toast.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.wb_search_wb_please_input_phone), ShadowToast.getTextOfLatestToast());
        query.setText("13900000012");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> found = texts(StartApp.follow(search));
        assertTrue(found.toString(), found.contains("731000000002") && !found.contains("731000000003"));

        // The records list still holds 731000000003, whose row opens its notice detail.
        Activity detail = HomeScreens.click(records, HomeScreens.rowWith(records, "731000000003"));
        assertEquals(NoticeDetailActivity.class, detail.getClass());
        int before = sent();
        // Resending from the detail needs the confirm dialog, and sent() must rise by one.
        confirm(detail, R.id.txt_resend);
        assertEquals(detail.getString(R.string.notice_keyword_resend_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, sent());
    }

    @Test
    public void checkedFailedMessagesAreResentTogetherFromTheToDos() throws Exception {
        Activity todo = HomeScreens.tap(HomeScreens.home(server), "待处理");
        // The to-do tabs show counts for message failures, parcels to urge and payment failures.
        assertTrue(texts(todo).containsAll(java.util.Arrays.asList("短信异常 2", "需催提 1", "支付失败 3")));
        View messages = HomeScreens.fragment(todo, TodoListFragment.class).getView();
        // Each row is checked through its check-box area, and the two checked rows make one batch.
        HomeScreens.click(todo, HomeScreens.rowWith(messages, "731000000002").findViewById(R.id.check_box_lly));
        HomeScreens.click(todo, HomeScreens.rowWith(messages, "731000000003").findViewById(R.id.check_box_lly));
        int before = sent();
        HomeScreens.click(todo, messages.findViewById(R.id.resend));
        // The batch resend asks for confirmation before sending both notices.
        HomeScreens.click(todo, HomeScreens.confirmButton(todo));
        assertEquals(todo.getString(R.string.notice_todo_resend_success), ShadowToast.getTextOfLatestToast());
        // Two checked notices raise the sent total by exactly two.
        assertEquals(before + 2, sent());
    }

    @Test
    public void aCheckedWaybillIsFoundInASetOfTheSameWaybillUnchecked() {
        java.util.Set<WbInfoBean> set = new java.util.HashSet<>();
        // The two beans differ only in their eleventh argument. contains succeeding means
        // WbInfoBean's equals and hashCode leave that argument out, so checking a row does not
        // change how it is found in a set.
        set.add(new WbInfoBean("731000000001", "ZTO", 0L, 0L, "13900000011", false, 0, 0, 0f, "", false, "KDG0001", 0, false, "", "", 0, 0, "", "", 0, false));
        assertTrue(set.contains(new WbInfoBean("731000000001", "ZTO", 0L, 0L, "13900000011", false, 0, 0, 0f, "", true, "KDG0001", 0, false, "", "", 0, 0, "", "", 0, false)));
    }
}
