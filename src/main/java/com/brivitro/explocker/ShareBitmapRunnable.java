package com.brivitro.explocker;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.brivitro.framework.webapp.WebActivity;

/**
 * Looks for a QR code in the snapshot of the page taken for the long-pressed image; when one is
 * found its text is kept and the dialog offers to open it.
 */
public final class ShareBitmapRunnable implements Runnable {
    public final DialogState state;
    public final Bitmap bitmap;
    public final WebActivity activity;

    public ShareBitmapRunnable(DialogState state, Bitmap bitmap, WebActivity activity) {
        this.state = state;
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            state.shareText = result.getText();
            state.showViews();
        } catch (Exception e) {
            // no code in the picture: nothing to offer
            e.getMessage();
        }
    }
}
