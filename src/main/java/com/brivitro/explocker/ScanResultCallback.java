/*
 * Receives scan results from HMS Scan Kit and hands the first result's original text to
 * ZWAScanActivity. In continuous mode, once the activity is ready, it forwards the text to the UI
 * thread through ScanCodeResultTask, throttled by the activity's interval. Otherwise it returns
 * the text as the SCAN_RESULT extra with result code 4098 and finishes the activity.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;
import com.brivitro.framework.webapp.scan.ZWAScanActivity;

public final class ScanResultCallback implements OnResultCallback {
    public final ZWAScanActivity activity;

    public ScanResultCallback(ZWAScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void onResult(HmsScan[] scans) {
        ZWAScanActivity scanActivity = this.activity;
        // Null or empty arrays, a null first entry and empty text are all ignored, and only
        // scans[0] is ever read.
        if (scans != null && scans.length > 0 && scans[0] != null) {
            String originalValue = scans[0].getOriginalValue();
            if (!TextUtils.isEmpty(originalValue)) {
                if (scanActivity.continuous) {
                    if (scanActivity.scanReady) {
                        long now = System.currentTimeMillis();
                        // interval is in seconds. With interval 2, a scan 1500 ms after
                        // lastScanTime is dropped, while one at 2001 ms is delivered and resets
                        // the timer.
                        if (now - scanActivity.lastScanTime > ((long) scanActivity.interval) * 1000) {
                            scanActivity.lastScanTime = now;
                            scanActivity.runOnUiThread(new ScanCodeResultTask(scanActivity, originalValue));
                        }
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("SCAN_RESULT", originalValue);
                    scanActivity.setResult(4098, intent);
                    scanActivity.finish();
                }
            }
        }
    }
}
