/*
 * ZMLink opens the page's url through ZRouter, forwarding params when it is a map. open reports
 * success or failure once. openWithCallback first registers a link listener that forwards every
 * result with disableRemove true. That keeps the container's callback alive for repeated results.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.link.ZMASLinkManager;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;
import com.brivitro.router.ZRouter;
import com.brivitro.router.ZRouterClient;

import java.util.Map;

/**
 * ZMLink: opens the page's {url} through the router (with its {params}); openWithCallback also
 * passes on each result the opened page sends back to this screen.
 */
@ZMASWindowApi(name = "ZMLink")
public class ZMASLink {

    @ZMASWindowMethod(name = "open")
    public void openLink(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Missing url, empty url and router failure all produce the same error.
        if (open(request, false)) {
            apiCallBack.onCall(null);
        } else {
            apiCallBack.onError(ZMASError.exception("页面打开失败"));
        }
    }

    @ZMASWindowMethod(name = "openWithCallback")
    public void openLinkWithCallback(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Registered before opening and not undone on failure, so a failed open still leaves the
        // listener registered.
        ZMASLinkManager.getInstance().addListener(request.getContext(), val -> apiCallBack.onCall(val, true));
        if (!open(request, true)) {
            apiCallBack.onError(ZMASError.exception("页面打开失败"));
        }
    }

    /**
     * Returns false without contacting the router when url is missing or empty.
     */
    private static boolean open(ZMASWindowRequest<JSONObject> request, boolean withCallback) {
        JSONObject params = request.getParams();
        String url = params == null ? null : params.getString("url");
        if (url == null || url.isEmpty()) {
            return false;
        }
        ZRouterClient.Builder builder = new ZRouterClient.Builder(request.getContext());
        Object pageParams = params.get("params");
        // Only a map value is forwarded; any other params value is silently dropped.
        if (pageParams instanceof Map) {
            builder.params((Map) pageParams);
        }
        // The result hook is attached only for an Activity context. Otherwise the page still
        // opens, but no results come back.
        if (withCallback && request.getContext() instanceof Activity) {
            builder.activityCallBack("__onCallback");
        }
        return ZRouter.open(url, builder.build());
    }
}
