/*
 * Adds the three routes of the group "cabinet" to the map passed to loadInto. Each is keyed by its
 * full path, which is repeated inside its RouteMeta along with the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.cabinet.ui.RetentionListActivity;
import com.brivitro.explocker.module.cabinet.ui.RetentionListFragment;
import com.brivitro.explocker.module.waybill.ui.BillOcrPicActivity;

import java.util.Map;

/**
 * Route table of the group "cabinet" (the paths /cabinet/...).
 */
public class ARouter$$Group$$cabinet implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/cabinet/retentionlist", RouteMeta.build(RouteType.ACTIVITY, RetentionListActivity.class, "/cabinet/retentionlist", "cabinet", null, -1, Integer.MIN_VALUE));
        atlas.put("/cabinet/retentionlist/fragment", RouteMeta.build(RouteType.FRAGMENT, RetentionListFragment.class, "/cabinet/retentionlist/fragment", "cabinet", null, -1, Integer.MIN_VALUE));
        // A cabinet path can open a class from another module: /cabinet/showPic leads to the
        // waybill module's BillOcrPicActivity, so the group does not follow the target's package.
        atlas.put("/cabinet/showPic", RouteMeta.build(RouteType.ACTIVITY, BillOcrPicActivity.class, "/cabinet/showPic", "cabinet", null, -1, Integer.MIN_VALUE));
    }
}
