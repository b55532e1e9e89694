/*
 * Reacts to the end of a media scan by broadcasting a scan-file intent for the scanned Uri through
 * the host activity. It then posts a ScanResultNotifier, built from the same host and callback,
 * onto the UI thread.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final HostActivity host;

    public final BridgeCallback2 callback;

    public MediaScanCompletionListener(HostActivity hostActivity, BridgeCallback2 bridgeCallback) {
        this.host = hostActivity;
        this.callback = bridgeCallback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        final HostActivity hostActivity = this.host;
        final BridgeCallback2 bridgeCallback = this.callback;
        // A null host throws here, before any broadcast is sent.
        Objects.requireNonNull(hostActivity);
        // Notify the system that the scanned file is available
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        hostActivity.activity.sendBroadcast(intent);
        // runOnUiThread is used because the scan callback may arrive off the main thread.
        hostActivity.activity.runOnUiThread(new ScanResultNotifier(hostActivity, bridgeCallback));
    }
}
