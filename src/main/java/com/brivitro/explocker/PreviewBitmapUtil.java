/*
 * Turns one region of a raw camera preview frame into a Bitmap by wrapping the bytes as a
 * YuvImage, clamping the region to the frame, compressing that region to JPEG and decoding the
 * JPEG back.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

/**
 * Cuts the part of a camera preview frame (NV21) that the scanner reads into a bitmap.
 */
public final class PreviewBitmapUtil {

    private PreviewBitmapUtil() {
    }

    public static Bitmap cropToBitmap(byte[] data, Camera.Parameters parameters, int width, int height, Rect rect) {
        // The format follows the camera's reported preview format: NV21 when it says so, otherwise
        // the bytes are read as YUY2; width and height must describe the frame the bytes came
        // from.
        YuvImage image = new YuvImage(data, parameters.getPreviewFormat() == ImageFormat.NV21 ? ImageFormat.NV21 : ImageFormat.YUY2,
                width, height, null);
        // Clamps the region to the frame. For example, rect (-10, 20, 700, 500) on a 640x480 frame
        // becomes (0, 20, 640, 480).
        Rect crop = new Rect(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(width, rect.right), Math.min(height, rect.bottom));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG round trip at quality 90 is what converts the YUV bytes into something
        // BitmapFactory can decode.
        image.compressToJpeg(crop, 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
