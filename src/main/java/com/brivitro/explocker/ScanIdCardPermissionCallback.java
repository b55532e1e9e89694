/*
 * Answers an ID-card scan request from the web bridge once the permission result arrives. If
 * permission is granted, it starts the continuous scan activity with the request info attached and
 * reports success through the bridge callback. If permission is denied, it reports failure with
 * code 1003 and a no-permission message. The handler, the request info and the callback are all
 * captured at construction.
 */
package com.brivitro.explocker;

import android.content.Intent;

import com.brivitro.framework.webapp.bridge.bean.request.OpenScanIDCardInfo;
import com.brivitro.framework.webapp.scan.ContinueScanIDCardActivity;

import java.util.Objects;

public final class ScanIdCardPermissionCallback implements PermissionManager2.PermissionCallback2 {
    public final ScanIdCardHandler handler;
    public final OpenScanIDCardInfo info;
    public final BridgeCallback2 responder;

    public ScanIdCardPermissionCallback(ScanIdCardHandler scanIdCardHandler, OpenScanIDCardInfo openScanIDCardInfo, BridgeCallback2 bridgeCallback) {
        this.handler = scanIdCardHandler;
        this.info = openScanIDCardInfo;
        this.responder = bridgeCallback;
    }

    @Override
    public final void onPermissionResult(boolean z) {
        ScanIdCardHandler scanHandler = this.handler;
        OpenScanIDCardInfo openScanIDCardInfo = this.info;
        BridgeCallback2 bridgeCallback = this.responder;
        Objects.requireNonNull(scanHandler);
        if (z) {
            Intent intent = new Intent(scanHandler.context, ContinueScanIDCardActivity.class);
            // The extra is stored under a literal key, so anything reading the intent must use the
            // same string.
            intent.putExtra("INTENT_URL_INFO", openScanIDCardInfo);
            scanHandler.context.startActivity(intent);
            // Success is reported as soon as startActivity returns, not when the scan itself
            // finishes.
            bridgeCallback.complete(scanHandler.response.onSuccess());
            return;
        }
        // The early return above keeps the two answers exclusive, so each permission result
        // completes the callback once.
        bridgeCallback.complete(scanHandler.response.onFail("1003", scanHandler.getString(StringRes2.no_permission)));
    }
}
