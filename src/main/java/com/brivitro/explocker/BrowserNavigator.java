package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens web pages in the web container (zmas://com.brivitro.webapp) and keeps what the container
 * is built with: its fragment class, cookies to set before a page loads, and the bridge
 * handlers that an app adds to the built-in ones (by action name).
 */
public final class BrowserNavigator {
    public static final String WEB_APP = "zmas://com.brivitro.webapp";
    private static final BrowserNavigator INSTANCE = new BrowserNavigator();

    public Class<?> fragmentClass = WebFragment.class;
    public final Map<String, String> cookies = new HashMap<>();
    public final Map<String, Class<?>> extraHandlers = new HashMap<>();
    /** Whether the X5 core has been asked to load (once per process). */
    public boolean x5Initialized;

    private BrowserNavigator() {
    }

    public static BrowserNavigator getInstance() {
        return INSTANCE;
    }

    /** Opens the page in the web container. */
    public boolean open(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        return ZRouter.open(WEB_APP, new ZRouterClient.Builder().params(params).build());
    }

    public boolean openUrl(String url) {
        return open(url);
    }

    public boolean navigate(String url) {
        return open(url);
    }
}
