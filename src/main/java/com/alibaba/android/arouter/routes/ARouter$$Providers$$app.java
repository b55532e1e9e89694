/*
 * Registers the router's single service. The map is keyed by the service interface's full class
 * name rather than by a path, so a lookup by interface finds JsonServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.brivitro.explocker.RouteLoader;
import com.brivitro.explocker.RouteMeta;
import com.brivitro.explocker.service.JsonServiceImpl;

import java.util.Map;

/**
 * The services the router hands out, keyed by the interface they implement.
 */
public class ARouter$$Providers$$app implements RouteLoader {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The path /arouter/service/json and the group "arouter" are stored only inside the
        // RouteMeta; the map key is the interface name.
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/arouter/service/json", "arouter", null, -1, Integer.MIN_VALUE));
    }
}
