/*
 * Registers every path of the group "balance" in the router's route map. loadInto receives the
 * shared map and adds one entry per path through the put helper, which builds each RouteMeta from
 * the path, type and target class and fixes the group to "balance". Entries are keyed by full
 * path, so a path added twice would keep only its last entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment;
import com.brivitro.explocker.module.balance.ui.BalanceActivity;
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;
import com.brivitro.explocker.module.balance.ui.BillingDetailInfoActivity;
import com.brivitro.explocker.module.balance.ui.RechargeRecordActivity;
import com.brivitro.explocker.module.balance.ui.SmsBillingDetailActivity;
import com.brivitro.explocker.module.balance.ui.TiXianDetailInfoActivity;
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity;
import com.brivitro.explocker.module.balance.ui.TuiKuanShuoMingActivity;
import com.brivitro.explocker.module.balance.ui.WayBillingDetailInfoActivity;
import com.brivitro.explocker.module.balance.ui.WaybillBillingDetailActivity;

import java.util.Map;

/**
 * Route table of the group "balance" (the paths /balance/...): the balance and recharge screen
 * (/balance/main, /balance/collection), SMS packages, records, bills and the refund screens.
 */
public class ARouter$$Group$$balance implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/balance/main", RouteType.ACTIVITY, BalanceActivity.class);
        // A second path onto the same activity as /balance/main; both keys stay in the map,
        // because the map is keyed by path, not by class.
        put(atlas, "/balance/collection", RouteType.ACTIVITY, BalanceActivity.class);
        put(atlas, "/balance/main/sms", RouteType.ACTIVITY, BalanceSmsActivity.class);
        put(atlas, "/balance/recharge_record", RouteType.ACTIVITY, RechargeRecordActivity.class);
        put(atlas, "/balance/sms_billing_detail", RouteType.ACTIVITY, SmsBillingDetailActivity.class);
        put(atlas, "/balance/billing_info", RouteType.ACTIVITY, BillingDetailInfoActivity.class);
        put(atlas, "/balance/waybill_billing_detail", RouteType.ACTIVITY, WaybillBillingDetailActivity.class);
        put(atlas, "/balance/waybilling_info", RouteType.ACTIVITY, WayBillingDetailInfoActivity.class);
        put(atlas, "/balance/sqtk/tksm", RouteType.ACTIVITY, TuiKuanShuoMingActivity.class);
        put(atlas, "/balance/sqtk/txjl", RouteType.ACTIVITY, TiXianJiLuActivity.class);
        put(atlas, "/balance/sqtk/txjl/detail", RouteType.ACTIVITY, TiXianDetailInfoActivity.class);
        // The only fragment route of this group; it is built like the activity routes except for
        // RouteType.FRAGMENT.
        put(atlas, "/balance/alipay_order_detail/frag", RouteType.FRAGMENT, AlipayOrderDetailFragment.class);
    }

    /**
     * Passes the path twice, once as the map key and once inside the RouteMeta, so the two cannot
     * differ; the last three arguments are the same for every route of this group.
     */
    private static void put(Map<String, RouteMeta> atlas, String path, RouteType type, Class<?> destination) {
        atlas.put(path, RouteMeta.build(type, destination, path, "balance", null, -1, Integer.MIN_VALUE));
    }
}
