/*
 * Bridge handler that reads the url entry from the parameter map and hands it to ZRouter.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.router.ZRouter;

import java.util.Map;

/**
 * openNativePage: opens one of the app's own screens by its route address.
 */
public class HostActivity extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "openNativePage";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String url = text((Map<String, Object>) params, "url");
        // An empty url and a url that ZRouter cannot open both get failure 1004. Only an opened
        // route gets success.
        if (TextUtils.isEmpty(url) || !ZRouter.open(url)) {
            callback.respond(response.onFail("1004", "参数解析异常"));
            return;
        }
        callback.respond(response.onSuccess());
    }
}
