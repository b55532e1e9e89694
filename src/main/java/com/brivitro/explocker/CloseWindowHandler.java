/*
 * Answers the web bridge action "closeWindow" with a success response, then finishes the host
 * activity.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

public class CloseWindowHandler extends BaseBridgeHandler {
    @Override
    public String getActionName() {
        return "closeWindow";
    }

    @Override
    public void handle(String data, BridgeCallback2 bridgeCallback) {
        WebResponseBean<Object> resp = new WebResponseBean<>();
        resp.success();
        bridgeCallback.respond(resp.toString());
        // The response is sent before finish, so the page gets its callback before the activity
        // closes.
        activity.finish();
    }
}
