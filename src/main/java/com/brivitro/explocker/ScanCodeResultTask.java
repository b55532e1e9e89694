/*
 * A Runnable that sends a scanned code back to the scan activity's web page. It calls the scanCode
 * handler with a success response that wraps the result string.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.response.ScanCodeBean;
import com.brivitro.framework.webapp.scan.ZWAScanActivity;

public final class ScanCodeResultTask implements Runnable {
    public final ZWAScanActivity activity;
    public final String result;

    @Override
    public final void run() {
        ZWAScanActivity scanActivity = this.activity;
        String result = this.result;
        // The activity's webView is read when run() executes, not when the task is built.
        scanActivity.webView.callHandler("scanCode", WebResponseBean.createSuccess(new ScanCodeBean(result)), null);
    }

    public ScanCodeResultTask(ZWAScanActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }
}
