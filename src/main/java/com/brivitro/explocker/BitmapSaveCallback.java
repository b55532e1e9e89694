/*
 * Receives a loaded image as a Bitmap and writes it as a JPEG into the public DCIM directory under
 * a timestamp name. On success it posts a notifier carrying the file to the share dialog's
 * activity on the UI thread. A null bitmap or any failure while writing shows a save-failed toast
 * instead.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class BitmapSaveCallback extends CustomTargetBase {
    public final ImageShareDialog dialog;

    public BitmapSaveCallback(ImageShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The bitmap is not kept after saving, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Object resource, ResourceTransition transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap != null) {
            ImageShareDialog shareDialog = dialog;
            // The name has one-second resolution, so two saves in the same second get the same
            // name, and the second FileOutputStream overwrites the first file.
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            Objects.requireNonNull(shareDialog);
            FileOutputStream stream = null;
            try {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
                stream = new FileOutputStream(file);
                // Quality 80 on the 0–100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                stream.flush();
                stream.close();
                // The notifier is posted with runOnUiThread so it runs on the UI thread whichever
                // thread delivered the image.
                shareDialog.activity.runOnUiThread(new ImageSavedNotifier(shareDialog, file));
            } catch (Throwable e) {
                shareDialog.activity.showToast(StringRes2.save_image_failed);
                e.printStackTrace();
            } finally {
                // On success the stream is already closed and is closed again here; this close
                // matters when an exception struck before the close in the try.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            dialog.activity.showToast(StringRes2.save_image_failed);
        }
    }
}
