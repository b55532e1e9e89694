/*
 * Bridge handler for the startScanCode action. It posts a ScanCodeEvent on the default EventBus
 * and replies with success at once.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.callhandler.ScanCodeEvent;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeHandler2 extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getActionName() {
        return "startScanCode";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        EventBus.getDefault().post(new ScanCodeEvent(0));
        // The reply carries no scan result, and callback must be non-null.
        callback.respond(response.onSuccess());
    }
}
