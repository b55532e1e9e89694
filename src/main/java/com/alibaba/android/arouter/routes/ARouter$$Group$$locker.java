/*
 * Fills the route map with the five activity routes of the group "locker", each keyed by its full
 * path. Four of them, under /locker/waybill, open screens from the waybill module's ui package,
 * and /locker/nearby_locker opens the locker module's own screen. The group string is "locker" for
 * all five, whatever the target's package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity;
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;
import com.brivitro.explocker.module.waybill.ui.PhotoListActivity;

import java.util.Map;

/**
 * Route table of the group "locker" (the paths /locker/...): the parcel screens opened from the
 * in-locker list, and the nearby lockers (/locker/nearby_locker).
 */
public class ARouter$$Group$$locker implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Detail, remark editing, photo list and large photo each get their own path under
        // /locker/waybill; if another put later uses the same key in this map, it replaces the
        // entry rather than merging with it.
        atlas.put("/locker/waybill/detail", RouteMeta.build(RouteType.ACTIVITY, LockerWbDetailActivity.class, "/locker/waybill/detail", "locker", null, -1, Integer.MIN_VALUE));
        atlas.put("/locker/waybill/edit/remark", RouteMeta.build(RouteType.ACTIVITY, EditWbDetailRemarkActivity.class, "/locker/waybill/edit/remark", "locker", null, -1, Integer.MIN_VALUE));
        atlas.put("/locker/waybill/photo/list", RouteMeta.build(RouteType.ACTIVITY, PhotoListActivity.class, "/locker/waybill/photo/list", "locker", null, -1, Integer.MIN_VALUE));
        atlas.put("/locker/waybill/large", RouteMeta.build(RouteType.ACTIVITY, LargePhotoActivity.class, "/locker/waybill/large", "locker", null, -1, Integer.MIN_VALUE));
        atlas.put("/locker/nearby_locker", RouteMeta.build(RouteType.ACTIVITY, NearbyLockerActivity.class, "/locker/nearby_locker", "locker", null, -1, Integer.MIN_VALUE));
    }
}
