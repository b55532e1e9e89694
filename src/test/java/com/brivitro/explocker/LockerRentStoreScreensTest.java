/*
 * Drives the locker, empty-box, rent and store screens of a signed-in app through the Screens
 * helpers, and the store pages hosted in React Native through ReactNativeHostJobsTest's helpers.
 * setUp gets a server that Screens.signedIn has already signed in, and tearDown stops it. Tests
 * edit server.db rows directly to reach states the screens then read, such as box status, order
 * status and balance. Results are checked both in views and in those rows. Rent rows live in
 * RecyclerViews that rentRow measures and lays out before reading, because view holders exist only
 * after layout.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.componentlib.base.ui.ZtoBaseListActivity;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;
import com.brivitro.explocker.module.store.ui.MyStoreActivity;
import com.brivitro.explocker.module.store.ui.StoreMainActivity;
import com.brivitro.explocker.zrn.ui.RNCommFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivitro.explocker.zrn.module.KRNNetwork;
import com.brivitro.explocker.zrn.module.LoginModule;
import com.brivitro.framework.zrn.bean.LaunchOption;
import com.brivitro.framework.zrn.containers.ZRNActivity;
import com.brivitro.framework.zrn.containers.ZRNView;
import com.brivitro.framework.zrn.modules.RNNavigator;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Nearby lockers, empty boxes, rent orders and stores through the started app's locker, rent and store screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LockerRentStoreScreensTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.signedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nearbyLockersAreListedNearestFirstFromTheSetLocation() throws Exception {
        // The location manager from Screens.gps is the one moveTo sets positions on for the
        // screens below.
        LocationManager gps = Screens.gps();
        Bundle fromCabinet = new Bundle();
        // fromFlag 1 with an empty deviceCode opens the nearby list without a current locker.
        fromCabinet.putInt("fromFlag", 1);
        fromCabinet.putString("deviceCode", "");
        Activity nearby = Screens.route(Screens.open(server, ""), "/locker/nearby_locker", fromCabinet);
        JsonObject second = server.db.table("lockers").get(1);
        // The position is moved onto the second seeded locker, so that locker should sort first.
        Screens.moveTo(gps, second, nearby);

        List<?> lockers = ((ZtoBaseListActivity) nearby).dataList;
        assertTrue(lockers.size() > 1);
        // The list's dataList is read directly, and its first entry must be the locker at the
        // current position.
        assertEquals(second.get("deviceCode").getAsString(), ((ItemLockerBean) lockers.get(0)).getDeviceCode());

        // The refused locker's reapply dialog tells why; a locker the courier may use is rented from its row.
        Screens.clickInRow(nearby, 0, R.id.btn_apply);
        // The expected message is built from the same string resource with the refused locker's
        // code and reason, so the check follows the resource's wording.
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                nearby.getString(R.string.locker_nearby_locker_dialog_status_failed, "057188001000", "资料不全")));
        // Row 1's locker may be rented, so its apply button opens the rent screen, which has the
        // rent button.
        assertNotNull(Screens.clickInRow(nearby, 1, R.id.btn_apply).findViewById(R.id.rent_tv));
    }

    @Test
    public void emptyBoxesAreShownAndSearchedByDeviceCodeAndAnUnknownCodeIsRefused() throws Exception {
        LocationManager gps = Screens.gps();
        // The position is set on the first locker before the empty-box query loads, so it lists
        // boxes near it.
        Activity query = Screens.moveTo(gps, server.db.table("lockers").get(0), Screens.open(server, "/empty/query/act"));
        assertTrue(Screens.rows(query) > 0);

        Bundle known = new Bundle();
        known.putString("deviceCode", "KDG0001");
        // A known device code finds exactly that one locker.
        assertEquals(1, Screens.rows(Screens.route(query, "/empty/search/act", known)));

        Bundle unknown = new Bundle();
        unknown.putString("deviceCode", "TXKDG9999");
        Screens.route(query, "/empty/search/act", unknown);
        // An unknown code gets the server's refusal shown as a toast.
        assertEquals("设备编码不存在", Screens.toast());
    }

    @Test
    public void aRentOrderIsMadeStaysUnpaidAndIsCancelled() throws Exception {
        Activity rents = Screens.open(server, "/rent/main/activity");
        assertTrue(Screens.rows(rents) > 0);
        Activity rent = Screens.clickInRow(rents, 0, R.id.btn_apply);
        // One box is added before renting, so the order has a count to charge.
        Screens.click(rent, R.id.plus_rl);
        Activity pay = Screens.click(rent, R.id.rent_tv);
        assertTrue(pay instanceof PayOrderActivity);
        // The new order opens on the pay screen in the unpaid state.
        assertEquals("待支付", Screens.text(pay, R.id.pay_status_name_tv));

        // Back on the rent list, renting again is refused while the order is unpaid; the refusal opens my rents,
        // where the unpaid order opens to be paid or cancelled.
        pay.finish();
        rent.finish();
        Screens.clickInRow(rents, 0, R.id.btn_apply);
        // The refusal dialog's view button opens my rents, whose first row is the unpaid order and
        // opens on the pay screen.
        Activity unpaid = Screens.clickRow(Screens.confirm(rents, "查看"), 0);
        assertTrue(unpaid instanceof PayOrderActivity);
        Screens.click(unpaid, R.id.cancel_pay_tv);
        Screens.confirm(unpaid, "确定取消");
        assertEquals("取消支付成功", Screens.toast());
        // The newest rentOrders row, the one just made, ends with orderStatus 3 after cancelling.
        assertEquals("3", server.db.table("rentOrders").get(server.db.table("rentOrders").size() - 1).get("orderStatus").getAsString());
    }

    @Test
    public void aBoxCountStopsAtTheFreeBoxesWithoutAFalseWarning() throws Exception {
        Activity rent = Screens.clickInRow(Screens.open(server, "/rent/main/activity"), 0, R.id.btn_apply);
        View first = rentRow(rent, 0);
        // The first size row's tv1 shows how many boxes of that size are free.
        int free = Integer.parseInt(((TextView) first.findViewById(R.id.tv1)).getText().toString());
        assertTrue(free > 0);
        // Plus is pressed as many times as there are free boxes, and reaching that count must not
        // show the overflow toast.
        for (int i = 0; i < free; i++) {
            first.findViewById(R.id.plus_rl).performClick();
        }
        // Reaching the last free box is no overflow.
        assertFalse(ShadowToast.showedToast("已超出格口剩余数量"));
        // A count typed past what an int holds is held to the free boxes, and minus goes on from there.
        EditText count = first.findViewById(R.id.count_et);
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and the field must clamp it to the
        // free count instead of failing to parse.
        count.setText("99999999999");
        assertEquals(String.valueOf(free), count.getText().toString());
        // Minus then counts down from the clamped value, giving free - 1.
        first.findViewById(R.id.minus_rl).performClick();
        assertEquals(String.valueOf(free - 1), count.getText().toString());
    }

    @Test
    public void aRentRefusedForBoxesTakenMeanwhileLeavesTheFreeBoxesShown() throws Exception {
        Activity rent = Screens.clickInRow(Screens.open(server, "/rent/main/activity"), 0, R.id.btn_apply);
        List<String> free = new ArrayList<>();
        // The free counts of every size are recorded before the refusal, to compare with what is
        // shown after.
        for (int i = 0; i < ((RecyclerView) rent.findViewById(R.id.rent_rlv)).getAdapter().getItemCount(); i++) {
            free.add(((TextView) rentRow(rent, i).findViewById(R.id.tv1)).getText().toString());
        }
        Screens.click(rent, R.id.plus_rl);
        // The locker's boxes are taken meanwhile, so the rent is refused.
        for (JsonObject box : server.db.where("boxes", "deviceCode", Screens.text(rent, R.id.deviceCode_tv))) {
            box.addProperty("status", "used");
        }
        Screens.click(rent, R.id.rent_tv);
        assertEquals("空闲格口不足", Screens.toast());

        // The same duration tapped again shows its sizes with the free boxes they had.
        RecyclerView durations = rent.findViewById(R.id.recyclerView);
        // Measuring and laying out the duration list makes its view holders exist, so position 0
        // can be tapped again.
        durations.measure(0, 0);
        durations.layout(0, 0, 1080, 1920);
        durations.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < free.size(); i++) {
            // After the refusal, each size must still show the free count recorded earlier.
            assertEquals(free.get(i), ((TextView) rentRow(rent, i).findViewById(R.id.tv1)).getText().toString());
        }
    }

    /** The rent screen's box size row at position, laid out. */
    static View rentRow(Activity rent, int position) {
        RecyclerView rows = rent.findViewById(R.id.rent_rlv);
        // The list is laid out at 1080 by 1920 so findViewHolderForAdapterPosition returns a
        // holder. A position not laid out would give null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPaidRentOrderIsCancelledFromItsDetailAndItsAmountComesBack() throws Exception {
        Activity rents = Screens.open(server, "/rent/main/activity");
        Activity rent = Screens.clickInRow(rents, 0, R.id.btn_apply);
        Screens.click(rent, R.id.plus_rl);
        // The order is made and its pay screen closed at once, leaving it unpaid on the server.
        Screens.click(rent, R.id.rent_tv).finish();
        rent.finish();
        // Billing answers unpaid here, so the order is paid from the balance as billing would pay it.
        JsonObject order = server.db.table("rentOrders").get(0);
        // The order's amount and the balance before payment are taken first, so the refund can be
        // checked against them.
        double amount = order.get("payAmount").getAsDouble(), before = Screens.balance(server);
        // Status 1 with a pay date now, and a balance lowered by the amount, give the state a paid
        // order would have.
        order.addProperty("orderStatus", "1");
        order.addProperty("orderPayDate", System.currentTimeMillis());
        server.db.find("balances", "courierMobile", Screens.COURIER).addProperty("balance", before - amount);

        // My rents (the rent list's menu) opens the paid order's detail, where it can be cancelled.
        Activity detail = Screens.clickRow(Screens.click(rents, R.id.txt_toolbar_menu), 0);
        // A paid order whose rent has not begun shows as not started and may still be cancelled.
        assertEquals("未开始", Screens.text(detail, R.id.statusName_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancel_order_tv).getVisibility());
        Screens.click(detail, R.id.cancel_order_tv);
        Screens.confirm(detail, "确定取消");
        assertEquals("取消订单成功", Screens.toast());
        assertTrue(detail.isFinishing());

        // Opened again, the ended order shows its refund and can no longer be cancelled.
        Activity ended = Screens.clickRow(Screens.click(rents, R.id.txt_toolbar_menu), 0);
        // The refund shows the paid amount with a yuan sign and two decimals, for example 12.5 as
        // ￥12.50. String.format uses the default locale.
        String paid = "￥" + String.format("%.2f", amount);
        assertEquals("已结束", Screens.text(ended, R.id.statusName_tv));
        assertEquals("取消订单", Screens.text(ended, R.id.sbyy_tv));
        assertEquals(paid, Screens.text(ended, R.id.tkje_tv));
        // The refund time equals the end time, and it must not be empty.
        assertEquals(Screens.text(ended, R.id.jssj_tv), Screens.text(ended, R.id.tksj_tv));
        assertTrue(Screens.text(ended, R.id.tksj_tv).length() > 0);
        assertTrue(ended.findViewById(R.id.cancel_order_tv).getVisibility() != View.VISIBLE);
        // The balance screen shows the balance from before payment, so the full amount came back.
        // For example, 100.00 minus 12.50 is 87.50, then back to 100.00.
        assertEquals(String.format("%.2f", before), Screens.text(Screens.route(ended, "/balance/main"), R.id.tv_balance));
    }

    @Test
    public void theStoreTabOpensMyStoresWhereACooperationEnds() throws Exception {
        Activity home = Screens.open(server, "");
        ((BottomNavigationView) home.findViewById(R.id.nav)).setSelectedItemId(R.id.action_store);
        RNCommFragment tab = ReactNativeHostJobsTest.await(() -> (RNCommFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof RNCommFragment).findFirst().orElse(null));
        // The fragment's rnView is set only once the page has loaded, so it is awaited before
        // modules are read from it.
        ReactNativeHostJobsTest.await(() -> tab.rnView);
        // The store tab's page opens my stores through its navigator module, as the page does.
        ((RNNavigator) ReactNativeHostJobsTest.pageModule(tab.rnView, home, "ZRNNavigator")).push("twt://zrn/main/cooperationPage", null);
        // follow returns the activity the navigator started, which must be my stores.
        Activity stores = StartApp.follow(home);
        assertEquals(MyStoreActivity.class, stores.getClass());
        // The first store row's button opens the end-cooperation dialog as a fragment.
        Screens.clickInRow(stores, 0, R.id.btn_apply);
        DialogFragment end = null;
        // The dialog stands beside the store lists, in the manager that holds them.
        for (Fragment f : ((FragmentActivity) stores).getSupportFragmentManager().getFragments()) {
            // The loop keeps the last DialogFragment found at either level, so the dialog is found
            // whichever manager holds it.
            end = f instanceof DialogFragment ? (DialogFragment) f : end;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                end = child instanceof DialogFragment ? (DialogFragment) child : end;
            }
        }
        // Confirming ends the cooperation, and the depot's status becomes 3 once the request
        // finishes.
        end.getDialog().findViewById(R.id.btn_ok).performClick();
        StartApp.follow(stores);
        assertEquals(3, server.db.find("depots", "depotCode", "KDCS0001").get("status").getAsInt());
    }

    @Test
    public void aScannedStoreIsAppliedForOnItsPriceSettingPageAndShowsInReview() throws Exception {
        Activity home = Screens.open(server, "");
        Activity scanner = Screens.click(home, R.id.fab_screen);
        // Scanning a cooperation payload with a depot code opens the store screen showing that
        // single depot, not yet cooperating.
        Activity stores = HomeScreens.scan(scanner, "{\"action\":\"COOPERATION\",\"depotCode\":\"KDCS0002\"}");
        assertEquals(StoreMainActivity.class, stores.getClass());
        assertEquals(1, Screens.rows(stores));
        assertTrue(StartApp.texts(Screens.row(stores, 0), new ArrayList<>()).contains("未合作"));

        // The row's button opens a React Native host activity for the depot.
        Activity page = Screens.clickInRow(stores, 0, R.id.btn_apply);
        assertEquals(ZRNActivity.class, page.getClass());
        ZRNView view = ReactNativeHostJobsTest.await(() -> ReactNativeHostJobsTest.find(page.getWindow().getDecorView(), ZRNView.class));
        // The launch option is set after the view starts, so it is awaited before its module name
        // and bundle are read.
        LaunchOption option = ReactNativeHostJobsTest.await(view::getLaunchOption);
        assertEquals("InboundPriceSettingPage", option.getModuleName());
        assertEquals("KDCS0002", option.getBundle().getString("depotCode"));
        // The host encodes the page's params once more than its URL needs; the page decodes them.
        assertEquals("教工路社区驿站", java.net.URLDecoder.decode(option.getBundle().getString("depotName"), "UTF-8"));

        // The page sends the price the courier set for the depot it was opened with.
        ReadableMap applied = post(view, page, "operateCooperateStore4Courier",
                JavaOnlyMap.of("depotCode", option.getBundle().getString("depotCode"), "price", "0.5"));
        // The request answers status true, and the depot moves to status 0 on the server.
        assertTrue(applied.getBoolean("status"));
        assertEquals(0, server.db.find("depots", "depotCode", "KDCS0002").get("status").getAsInt());
        ((RNNavigator) ReactNativeHostJobsTest.pageModule(view, page, "ZRNNavigator")).pop();
        StartApp.follow(page);
        assertTrue(page.isFinishing());

        // Searched again, the store shows in review at its price.
        ((EditText) stores.findViewById(R.id.edt_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> row = StartApp.texts(Screens.row(StartApp.follow(stores), 0), new ArrayList<>());
        assertTrue(row.toString(), row.contains("审核中") && row.contains("单票费用：￥0.50"));
    }

    /** A request as the page sends it through its ZRNNetwork module, with the token it reads from LoginModule. */
    static ReadableMap post(ZRNView view, Activity page, String operation, ReadableMap params) throws Exception {
        // The token comes from LoginModule as JSON, and only its accessToken field is sent.
        LoginModule login = ReactNativeHostJobsTest.pageModule(view, page, "LoginModule");
        String token = new Gson().fromJson(login.getToken(), JsonObject.class).get("accessToken").getAsString();
        // Both resolve and reject store their first argument here, and await polls until it is
        // set. A rejection is returned through the same slot and must be a ReadableMap to pass the
        // cast.
        Object[] answer = new Object[1];
        ((KRNNetwork) ReactNativeHostJobsTest.pageModule(view, page, "ZRNNetwork")).request(JavaOnlyMap.of("url", "", "method", "POST",
                "params", params, "headers", JavaOnlyMap.of("X-Zop-Name", operation, "X-Token", token)),
                new PromiseImpl(a -> answer[0] = a[0], a -> answer[0] = a[0]));
        return (ReadableMap) ReactNativeHostJobsTest.await(() -> answer[0]);
    }
}
