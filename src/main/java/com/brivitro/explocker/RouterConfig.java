/*
 * Routes tRouter page requests by platform: RN pages open their tag URL through ZRN with no
 * further options, Android pages go through ZRouter with the builder's client, and H5 pages open
 * the web app route with the tag URL as its "url" param. When no page matches, navigateDefault
 * only logs under the "TRouter" tag and opens nothing.
 */
package com.brivitro.explocker;

import android.util.Log;

import com.prirato.trnlib.trouter.entity.TRouterPageInfoEntity;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens tRouter pages in this app: RN pages through ZRN, Android pages through ZRouter, H5 pages in
 * the web container.
 */
public class RouterConfig implements ConfigHelper {

    @Override
    public void navigateRn(TRouterPageInfoEntity page, RouteBuilder builder) {
        ZRN.INSTANCE.open(builder.getTagUrl(), null, null, null, null);
    }

    @Override
    public void navigateAndroid(TRouterPageInfoEntity page, RouteBuilder builder) {
        ZRouter.open(builder.getTagUrl(), builder.getClient());
    }

    @Override
    public void navigateH5(TRouterPageInfoEntity page, RouteBuilder builder) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", builder.getTagUrl());
        // The caller's client and the url param travel together in one new ZRouterClient, so the
        // web container gets both.
        ZRouter.open("zmas://com.brivitro.webapp", new ZRouterClient.Builder().client(builder.getClient()).params(params).build());
    }

    @Override
    public void navigateDefault(TRouterPageInfoEntity page, RouteBuilder builder) {
        // A null page logs "unknown key"; otherwise the log names the page's source OS and URI.
        Log.e("TRouter", "no page to open: " + (page == null ? "unknown key" : page.getFromOs() + " " + page.getUri()));
    }
}
