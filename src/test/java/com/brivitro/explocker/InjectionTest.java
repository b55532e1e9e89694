/*
 * Builds each listed activity with Robolectric, runs onCreate, and reads one named field by
 * reflection to prove injection filled it. Each pair gives a class name under
 * com.brivitro.explocker.module and its field, and a failure message names both.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The one component injects the screens of each of its former pieces (AppComponent.java ... .7) as
 * they are created: requests and view models built on the app's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void screensOfEachFormerPieceGetTheirFields() throws Exception {
        String[][] screens = {
                {"setting.ui.AlipayOrderDetailActivity", "alipayChargeBillApi"},
                {"locker.ui.EmptyGridActivity", "mEmptyGridApi"},
                {"balance.ui.BindAlipayActivity", "mGrapCodeApi"},
                {"cabinet.ui.CabinetResultActivity", "mConfirmDeliveryApi"},
                {"setting.ui.BalanceTransferActivity", "transferAccountsApi"},
                {"waybill.ui.EnterLockerActivity", "mLockerListApi"},
                {"main.ui.HomePageActivity", "mUserInfoApi"},
        };
        for (String[] screen : screens) {
            // asSubclass makes a listed class that is not an Activity fail at once with
            // ClassCastException.
            Class<? extends Activity> type = Class.forName("com.brivitro.explocker.module." + screen[0]).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).create().get();
            Field field = type.getDeclaredField(screen[1]);
            // The fields are read regardless of their access modifier, so private injected fields
            // can be checked too.
            field.setAccessible(true);
            assertNotNull(screen[0] + "." + screen[1], field.get(activity));
        }
    }
}
