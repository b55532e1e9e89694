package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.framework.webapp.scan.ContinueScanIDCardActivity;

/**
 * scanIdCards: opens the continuous ID-card scanner; its results reach the page as it scans, and
 * closeScanIdCards closes it.
 */
public class ScanIdCardsHandler extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getActionName() {
        return "scanIdCards";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        activity.startActivity(new Intent(activity, ContinueScanIDCardActivity.class));
        callback.respond(response.onSuccess());
    }
}
