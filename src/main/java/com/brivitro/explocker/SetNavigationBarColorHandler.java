/*
 * Sets the web container's bar background and title colours from the page's map. Each key is
 * optional, and a missing one leaves that colour unchanged.
 */
package com.brivitro.explocker;

import android.graphics.Color;

import com.brivitro.framework.webapp.WebActivity;

import java.util.Map;

/**
 * setNavigationBarColor: the web screen's bar colour and its title's colour.
 */
public class SetNavigationBarColorHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "setNavigationBarColor";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> info = (Map<String, Object>) params;
        // Both colours share this try, so work done before a failure stays done. With a readable
        // backgroundColor of "#FFFFFF" and an unreadable frontColor, the white background is
        // already applied when the title colour fails, and the page still gets the 1004 failure.
        try {
            if (activity instanceof WebActivity && ((WebActivity) activity).navigationBar != null) {
                WebActivity webActivity = (WebActivity) activity;
                if (info.get("backgroundColor") != null) {
                    webActivity.navigationBar.setBackgroundColor(Color.parseColor(String.valueOf(info.get("backgroundColor"))));
                }
                if (info.get("frontColor") != null) {
                    webActivity.navigationBar.setTitleColor(Color.parseColor(String.valueOf(info.get("frontColor"))));
                }
            }
            callback.respond(response.onSuccess());
        } catch (IllegalArgumentException e) {
            callback.respond(response.onFail("1004", "参数解析异常"));
        }
    }
}
