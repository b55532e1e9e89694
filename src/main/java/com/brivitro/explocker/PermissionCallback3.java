package com.brivitro.explocker;

import android.content.Intent;

/**
 * Runs after scanCode asks for the camera: opens the scanner (its result comes back to the
 * handler under request code 4098), or answers the page that the camera may not be used.
 */
public final class PermissionCallback3 implements PermissionManager2.PermissionCallback2 {
    public final ScanCodeHandler handler;
    public final String data;
    public final BridgeCallback2 callback;

    public PermissionCallback3(ScanCodeHandler handler, String data, BridgeCallback2 callback) {
        this.handler = handler;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted) {
            callback.respond(handler.response.onFail("1003", handler.getString(WebAppStrings.no_permission)));
            return;
        }
        handler.requestCode = 4098;
        // the scanner screen (framework.scan.ScanActivity) answers 4098 with SCAN_RESULT
        handler.fragment.startActivityForResult(new Intent().setClassName(handler.activity, "com.brivitro.framework.scan.ScanActivity"), 4098);
    }
}
