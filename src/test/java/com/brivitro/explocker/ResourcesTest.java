package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.brivitro.explocker.databinding.BalanceWaybillBillItemisedActBinding;
import com.brivitro.explocker.databinding.BalanceWaybillBillItemisedActBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /** UserMainActivity inflates the register flow by R.navigation and walks it by action ids. */
    @Test
    public void registerGraphLeadsFromRegisterToIdentification() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.frag_nav));

        NavGraph graph = new NavInflater(activity, provider).inflate(R.navigation.nav_user_register);

        // The role choice and the register form run in UserScreensTest; the step on to identification doesn't.
        NavDestination register = graph.findNode(R.id.nav_register_frag);
        assertEquals(R.id.nav_identify_main_frag,
                register.getAction(R.id.action_nav_register_frag_to_nav_identify_main_frag).getDestinationId());
    }

    /** A data-bound layout inflates through the generated mapper into its Impl, with the views it maps. */
    @Test
    public void dataBoundLayoutMapsItsViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();

        BalanceWaybillBillItemisedActBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.balance_waybill_bill_itemised_act, null, false);

        assertTrue(binding instanceof BalanceWaybillBillItemisedActBindingImpl);
        assertEquals(R.id.viewPageContainer, binding.viewPager.getId());
        assertEquals(R.id.slidingTabLayout, binding.slidingTabLayout.getId());
    }

    /** Holder classes keep the literal ids of an earlier build; public.xml pins them to the same names. */
    @Test
    public void pinnedHolderIdsNameTheirResources() {
        Resources res = Robolectric.buildActivity(FragmentActivity.class).get().getResources();

        assertEquals("id/txt_title", res.getResourceTypeName(ResId.txt_title) + "/" + res.getResourceEntryName(ResId.txt_title));
        assertEquals("drawable/fp_ic_checked",
                res.getResourceTypeName(FpDrawables.fp_ic_checked) + "/" + res.getResourceEntryName(FpDrawables.fp_ic_checked));
        assertEquals(res.getColor(R.color.color_bg, null), res.getColor(ColorRes2.color_bg, null));
        // IdentifyInfoItem, BannerIndicator and ScanBarView read these styleables by literal index.
        assertEquals(3, R.styleable.IdentifyItemStyle_item_title);
        assertEquals(3, R.styleable.BannerIndicator_indicator_item_width);
        assertEquals(8, R.styleable.QRCodeView_qr_frame_padding);
    }
}
