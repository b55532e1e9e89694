/*
 * Adds the group "empty" to the route map: two activity routes and one fragment route, each keyed
 * by its full path and carrying that path and the group name inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.store.ui.EmptyBoxQueryActivity;
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

import java.util.Map;

/**
 * Route table of the group "empty" (the paths /empty/...).
 */
public class ARouter$$Group$$empty implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/empty/query/act", RouteMeta.build(RouteType.ACTIVITY, EmptyBoxQueryActivity.class, "/empty/query/act", "empty", null, -1, Integer.MIN_VALUE));
        atlas.put("/empty/search/act", RouteMeta.build(RouteType.ACTIVITY, EmptyBoxSearchActivity.class, "/empty/search/act", "empty", null, -1, Integer.MIN_VALUE));
        // The path and the class name differ here: /empty/query/frag resolves to the store
        // module's NearlyCabinetFragment, so find the target through this entry, not from the
        // path.
        atlas.put("/empty/query/frag", RouteMeta.build(RouteType.FRAGMENT, NearlyCabinetFragment.class, "/empty/query/frag", "empty", null, -1, Integer.MIN_VALUE));
    }
}
