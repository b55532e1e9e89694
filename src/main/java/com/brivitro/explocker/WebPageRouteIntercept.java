package com.brivitro.explocker;

import com.brivitro.router.GlobalRouterIntercept;
import com.brivitro.router.ZRouterClient;

/**
 * Local web pages (file:) opened through the router go to the web container.
 */
public final class WebPageRouteIntercept implements GlobalRouterIntercept {
    @Override
    public boolean onIntercept(String url, ZRouterClient client) {
        if (url == null || !(url.startsWith("file://"))) {
            return false;
        }
        return BrowserNavigator.getInstance().open(url);
    }
}
