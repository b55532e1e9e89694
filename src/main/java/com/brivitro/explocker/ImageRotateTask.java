/*
 * Callable that rewrites an image file upright. call() needs a non-null ImageSource. It returns
 * false when mode is not -1 or the file is missing. Otherwise it returns true, whether or not a
 * rotation was found, and decode, compress or write failures propagate as exceptions.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

public class ImageRotateTask implements Callable {
    public final ImageSource imageSource;
    public final int mode;

    public ImageRotateTask(ImageSource imageSource, int mode) {
        this.imageSource = imageSource;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        Objects.requireNonNull(imageSource);
        if (mode != -1) {
            return false;
        }
        File file = imageSource.imageFile;
        if (file == null || !file.exists()) {
            return false;
        }
        // Rewrites the image upright when it carries a rotation.
        int degree = ImageUtils.getRotationDegree(file.getAbsolutePath());
        if (degree != 0) {
            // Files of 4 MiB (4194304 bytes) or more are re-encoded at JPEG quality 90, smaller
            // ones at 100; for example, a 5,000,000-byte file gets 90.
            int quality = file.length() >= 4194304L ? 90 : 100;
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            Bitmap source = null;
            Bitmap rotated = null;
            FileOutputStream stream = null;
            try {
                source = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
                // The file is opened for writing only after decoding succeeds, and it is
                // overwritten in place as JPEG whatever its former format.
                stream = new FileOutputStream(file);
                rotated.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                stream.flush();
            } finally {
                // Cleanup runs even when decode or compress threw: the stream is closed first, a
                // close failure is swallowed, then both bitmaps are recycled.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
                if (source != null) {
                    source.recycle();
                }
                if (rotated != null) {
                    rotated.recycle();
                }
            }
        }
        return true;
    }
}
