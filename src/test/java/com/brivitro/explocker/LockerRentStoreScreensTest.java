package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.brivitro.componentlib.base.ui.ZtoBaseListActivity;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

/** Issue 15's jobs through the started app's locker, rent and store screens, against the stand-in. */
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
        LocationManager gps = Screens.gps();
        Bundle fromCabinet = new Bundle();
        fromCabinet.putInt("fromFlag", 1);
        fromCabinet.putString("deviceCode", "");
        Activity nearby = Screens.route(Screens.open(server, ""), "/locker/nearby_locker", fromCabinet);
        JsonObject second = server.db.table("lockers").get(1);
        Screens.moveTo(gps, second, nearby);

        List<?> lockers = ((ZtoBaseListActivity) nearby).dataList;
        assertTrue(lockers.size() > 1);
        assertEquals(second.get("deviceCode").getAsString(), ((ItemLockerBean) lockers.get(0)).getDeviceCode());
    }

    @Test
    public void emptyBoxesAreShownAndSearchedByDeviceCodeAndAnUnknownCodeIsRefused() throws Exception {
        LocationManager gps = Screens.gps();
        Activity query = Screens.moveTo(gps, server.db.table("lockers").get(0), Screens.open(server, "/empty/query/act"));
        assertTrue(Screens.rows(query) > 0);

        Bundle known = new Bundle();
        known.putString("deviceCode", "KDG0001");
        assertEquals(1, Screens.rows(Screens.route(query, "/empty/search/act", known)));

        Bundle unknown = new Bundle();
        unknown.putString("deviceCode", "TXKDG9999");
        Screens.route(query, "/empty/search/act", unknown);
        assertEquals("设备编码不存在", Screens.toast());
    }

    @Test
    public void aRentOrderIsMadeStaysUnpaidAndIsCancelled() throws Exception {
        Activity rents = Screens.open(server, "/rent/main/activity");
        assertTrue(Screens.rows(rents) > 0);
        Activity rent = Screens.clickInRow(rents, 0, R.id.btn_apply);
        Screens.click(rent, R.id.plus_rl);
        Activity pay = Screens.click(rent, R.id.rent_tv);
        assertTrue(pay instanceof PayOrderActivity);
        assertEquals("待支付", Screens.text(pay, R.id.pay_status_name_tv));

        // Back on the rent list, its menu opens my rents, where the unpaid order opens to be paid or cancelled.
        pay.finish();
        rent.finish();
        Activity unpaid = Screens.clickRow(Screens.click(rents, R.id.txt_toolbar_menu), 0);
        assertTrue(unpaid instanceof PayOrderActivity);
        Screens.click(unpaid, R.id.cancel_pay_tv);
        Screens.confirm(unpaid, "确定取消");
        assertEquals("取消支付成功", Screens.toast());
        assertEquals("3", server.db.table("rentOrders").get(server.db.table("rentOrders").size() - 1).get("orderStatus").getAsString());
    }

    @Test
    public void aStoreIsFoundAndItsCooperationEnded() throws Exception {
        Bundle apply = new Bundle();
        apply.putString("fragName", "ApplyForStoreFragment");
        apply.putString("depotCode", "KDCS0002");
        assertEquals(1, Screens.rows(Screens.route(Screens.open(server, ""), "/store/main/activity", apply)));

        Activity stores = Screens.open(server, "/store/my_store");
        Screens.clickInRow(stores, 0, R.id.btn_apply);
        DialogFragment end = null;
        // The dialog stands beside the store lists, in the manager that holds them.
        for (Fragment f : ((FragmentActivity) stores).getSupportFragmentManager().getFragments()) {
            end = f instanceof DialogFragment ? (DialogFragment) f : end;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                end = child instanceof DialogFragment ? (DialogFragment) child : end;
            }
        }
        end.getDialog().findViewById(R.id.btn_ok).performClick();
        StartApp.follow(stores);
        assertEquals(3, server.db.find("depots", "depotCode", "KDCS0001").get("status").getAsInt());
    }
}
