/*
 * Handles a barcode scan result for a scanner view and reports it to the JavaScript side. A result
 * is acted on only while the owning manager's scanResultEnabled flag is set, and the flag is
 * cleared afterwards, so later results are dropped until something sets it again. When the scanner
 * supplies a frame bitmap, it is shrunk and saved as a JPEG, and the event carries the first
 * decoded value together with the saved file's path.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.react.uimanager.ThemedReactContext;
import com.brivitro.framework.fastscan.LaserScannerView;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ScanResultHandler implements LaserScannerView.c {
    public final ScannerViewManager owner;
    public final ThemedReactContext reactContext;
    public final int requestId;
    public ScanResultHandler(ScannerViewManager owner, ThemedReactContext reactContext, int requestId) {
        this.owner = owner;
        this.reactContext = reactContext;
        this.requestId = requestId;
    }
    @Override
    public final void handleResult(List rawResult, Bitmap source)
    {
        ScannerViewManager owner = this.owner;
        ThemedReactContext context = this.reactContext;
        int id = this.requestId;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // One-shot gate: with the flag off, the whole callback does nothing, and no file is
        // written.
        if (owner.scanResultEnabled) {
            Intrinsics.checkNotNullExpressionValue(rawResult, "rawResult");

            Log.e("info",String.valueOf(ArrayUtils.firstOf(rawResult)));

            // Stays null when there is no bitmap or the write fails, and is sent as imagePath in
            // both cases.
            String path = null;
            if (source != null) {
                // size holds the target width at index 0 and the height at index 1; with filtering
                // off, the scaled pixels are sampled, not smoothed.
                int[] size = BridgeUtil.thumbnailSize(source);
                Bitmap bitmap2 = Bitmap.createScaledBitmap(source,size[0],size[1],false);
                // The file name is derived from the current time in milliseconds combined with the
                // device identity, under the trn_lib_compress_disk_cache directory.
                File targetCaches = BridgeUtil.createExternalFile(FileNameGenerator.generate(System.currentTimeMillis() + DeviceIdentity.getIdentity()) + ".jpg",
                        "trn_lib_compress_disk_cache");
                FileOutputStream fileOutputStream = null;
                BufferedOutputStream bufferedOutputStream;

                try {
                    fileOutputStream = new FileOutputStream(targetCaches);
                    bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 75, bufferedOutputStream);
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                    // Set only after flush and close succeed, so a failed write leaves path null,
                    // and the event still goes out without an image.
                    path = targetCaches.getAbsolutePath();

                } catch (IOException e) {
                    e.toString();
                    targetCaches.getAbsolutePath();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            BridgeManager current = BridgeManager.instance;
            BridgeManager manager = BridgeManager.getInstance();
            manager.send(new JsEvent(context, id, "onGetScanResult", ArrayUtils.mapOf(new TwoTuple[]{new TwoTuple("barCode", ArrayUtils.firstOf(rawResult)), new TwoTuple("imagePath", path)})));
            owner.scanResultEnabled = false;
        }
    }
}
