package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.callhandler.ScanCodeEvent;

public class ScanCodeHandler2 extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getHandlerName() {
        return "startScanCode";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        // Success is sent right after posting the event, not after a scan finishes.
        dr3.狗子你变了().b(new ScanCodeEvent(0));
        callback.respond(BridgeResponse.onSuccess());
    }
}
