/*
 * Fills the route map with the seven routes of the group "rent", each keyed by its full path, with
 * the path and the group name repeated inside its RouteMeta. Six routes open activities and
 * /rent/myrent/frag opens a fragment. The list fragment, order payment and detail screens sit at
 * paths below /rent/myrent, the path of MyRentActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.rent.ui.MyRentActivity;
import com.brivitro.explocker.module.rent.ui.MyRentFragment;
import com.brivitro.explocker.module.rent.ui.PayOrderActivity;
import com.brivitro.explocker.module.rent.ui.RentActivity;
import com.brivitro.explocker.module.rent.ui.RentDetailActivity;
import com.brivitro.explocker.module.rent.ui.RentMainActivity;
import com.brivitro.explocker.module.rent.ui.RentSearchActivity;

import java.util.Map;

/**
 * Route table of the group "rent" (the paths /rent/...).
 */
public class ARouter$$Group$$rent implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/rent/main/activity", RouteMeta.build(RouteType.ACTIVITY, RentMainActivity.class, "/rent/main/activity", "rent", null, -1, Integer.MIN_VALUE));
        atlas.put("/rent/search/activity", RouteMeta.build(RouteType.ACTIVITY, RentSearchActivity.class, "/rent/search/activity", "rent", null, -1, Integer.MIN_VALUE));
        // The path repeats the group word (/rent/rent/renpage); callers must use this exact
        // string, because lookups match the map key.
        atlas.put("/rent/rent/renpage", RouteMeta.build(RouteType.ACTIVITY, RentActivity.class, "/rent/rent/renpage", "rent", null, -1, Integer.MIN_VALUE));
        atlas.put("/rent/myrent", RouteMeta.build(RouteType.ACTIVITY, MyRentActivity.class, "/rent/myrent", "rent", null, -1, Integer.MIN_VALUE));
        // This is the only fragment route of this group.
        atlas.put("/rent/myrent/frag", RouteMeta.build(RouteType.FRAGMENT, MyRentFragment.class, "/rent/myrent/frag", "rent", null, -1, Integer.MIN_VALUE));
        atlas.put("/rent/myrent/payorder", RouteMeta.build(RouteType.ACTIVITY, PayOrderActivity.class, "/rent/myrent/payorder", "rent", null, -1, Integer.MIN_VALUE));
        // Payment and rental detail have separate activity routes, not fragment routes.
        atlas.put("/rent/myrent/rentdetail", RouteMeta.build(RouteType.ACTIVITY, RentDetailActivity.class, "/rent/myrent/rentdetail", "rent", null, -1, Integer.MIN_VALUE));
    }
}
