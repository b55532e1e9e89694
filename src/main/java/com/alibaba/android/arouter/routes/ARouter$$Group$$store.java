/*
 * Adds the group "store" to the route map: two activity routes (the store main screen and
 * /store/my_store) and two fragment routes (apply and cooperation). Each is keyed by its full
 * path, with the group name repeated in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;
import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;
import com.brivitro.explocker.module.store.ui.MyStoreActivity;
import com.brivitro.explocker.module.store.ui.StoreMainActivity;

import java.util.Map;

/**
 * Route table of the group "store" (the paths /store/...).
 */
public class ARouter$$Group$$store implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/store/main/activity", RouteMeta.build(RouteType.ACTIVITY, StoreMainActivity.class, "/store/main/activity", "store", null, -1, Integer.MIN_VALUE));
        atlas.put("/store/my_store", RouteMeta.build(RouteType.ACTIVITY, MyStoreActivity.class, "/store/my_store", "store", null, -1, Integer.MIN_VALUE));
        atlas.put("/store/apply/frag", RouteMeta.build(RouteType.FRAGMENT, ApplyForStoreFragment.class, "/store/apply/frag", "store", null, -1, Integer.MIN_VALUE));
        // This key keeps a capital C (/store/Cooperation/frag); map lookups are case-sensitive, so
        // a lower-case path finds nothing.
        atlas.put("/store/Cooperation/frag", RouteMeta.build(RouteType.FRAGMENT, CooperationStoreFragment.class, "/store/Cooperation/frag", "store", null, -1, Integer.MIN_VALUE));
    }
}
