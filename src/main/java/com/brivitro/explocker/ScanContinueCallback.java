/*
 * Bridge callback that parses a JSON response and, when it asks to keep scanning, marks the web
 * scan screen as started.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.callhandler.DesignScanCodeBean;
import com.brivitro.framework.webapp.scan.WebScanActivity;

public final class ScanContinueCallback implements BridgeCallback2 {
    public static final ScanContinueCallback INSTANCE = new ScanContinueCallback();

    @Override
    public final void respond(String data) {
        DesignScanCodeBean bean = StringUtils.parseJson(data, DesignScanCodeBean.class);
        if (bean.continueScan()) {
            // Only set to true here; nothing in this callback clears it.
            WebScanActivity.scanStarted = true;
        }
    }
}
