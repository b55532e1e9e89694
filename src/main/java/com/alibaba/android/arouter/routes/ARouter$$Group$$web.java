package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.module.web.ui.WebActivity;
import com.brivitro.explocker.module.web.ui.WebMainActivity;

import java.util.Map;

/**
 * Route table of the group "web" (the paths /web/...): the web screen and the web screen with
 * the agreement, banner and plain page fragments.
 */
public class ARouter$$Group$$web implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/web/act", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/act", "web", null, -1, Integer.MIN_VALUE));
        atlas.put("/web/main", RouteMeta.build(RouteType.ACTIVITY, WebMainActivity.class, "/web/main", "web", null, -1, Integer.MIN_VALUE));
    }
}
