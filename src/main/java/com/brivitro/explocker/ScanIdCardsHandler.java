package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.framework.webapp.bridge.bean.request.OpenScanIDCardInfo;
import com.brivitro.framework.webapp.scan.ContinueScanIDCardActivity;

/**
 * scanIdCards: opens the continuous ID-card scanner; its results reach the page as it scans, and
 * closeScanIdCards closes it.
 */
public class ScanIdCardsHandler extends BaseBridgeHandler<OpenScanIDCardInfo, Object> {
    @Override
    public String getActionName() {
        return "scanIdCards";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        OpenScanIDCardInfo info = (OpenScanIDCardInfo) params;
        Intent intent = new Intent(activity, ContinueScanIDCardActivity.class);
        intent.putExtra("url", info.getUrl());
        intent.putExtra("title", info.getTitle());
        activity.startActivity(intent);
        callback.respond(response.onSuccess());
    }
}
