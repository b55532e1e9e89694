/*
 * Handles the bridge action closeScanIDCards. When the hosting activity is the continuous ID-card
 * scanning screen it is closed, and the callback then receives a success response whichever
 * activity hosts the bridge.
 */
package com.brivitro.explocker;

import android.app.Activity;

import com.brivitro.framework.webapp.scan.ContinueScanIDCardActivity;

public class CloseScanIdCardsHandler extends BaseBridgeHandler<Object, Object> {

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Activity activity = this.activity;
        if (activity instanceof ContinueScanIDCardActivity) {
            ((ContinueScanIDCardActivity) activity).close();
        }
        callback.onResult(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "closeScanIDCards";
    }
}
