package com.brivitro.explocker;

import com.brivitro.router.GlobalRouterIntercept;
import com.brivitro.router.core.Warehouse;
import com.brivitro.router.ZRouterClient;

/**
 * Web addresses (http, https) opened through the router go to the web container, unless a route
 * table knows the address (the app's own http://com.brivitro.framework/... routes).
 */
public final class WebUrlIntercept implements GlobalRouterIntercept {
    @Override
    public boolean onIntercept(String url, ZRouterClient client) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://")) || Warehouse.routerMeat(url) != null) {
            return false;
        }
        return BrowserNavigator.getInstance().open(url);
    }
}
