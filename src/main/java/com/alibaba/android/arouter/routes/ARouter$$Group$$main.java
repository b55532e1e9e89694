/*
 * Adds the single route of the group "main": the path /main/homepage, which opens
 * HomePageActivity, keyed in the map by that same path with "main" as the group in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.main.ui.HomePageActivity;

import java.util.Map;

/**
 * Route table of the group "main" (the paths /main/...).
 */
public class ARouter$$Group$$main implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/main/homepage", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/main/homepage", "main", null, -1, Integer.MIN_VALUE));
    }
}
