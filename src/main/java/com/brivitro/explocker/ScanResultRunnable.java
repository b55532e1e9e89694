/*
 * Delivers one captured bitmap to a scanner view's listener and then lets scanning continue.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;

import com.brivitro.framework.fastscan.LaserScannerView;

public final class ScanResultRunnable implements Runnable {
    public final LaserScannerView scanner;

    public final Bitmap bitmap;


    public ScanResultRunnable(LaserScannerView scanner, Bitmap bitmap) {
        this.scanner = scanner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        LaserScannerView scanner = this.scanner;
        Bitmap bitmap = this.bitmap;
        LaserScannerView.BitmapListener listener = scanner.bitmapListener;
        // Without a listener, the bitmap is not delivered, the decoding flag is left unchanged and
        // resumeScanning is not called.
        if (listener != null) {
            listener.onBitmap(bitmap);
            // The flag is cleared only after the listener returns, and before scanning resumes.
            scanner.decoding = false;
            scanner.resumeScanning();
        }

    }
}
