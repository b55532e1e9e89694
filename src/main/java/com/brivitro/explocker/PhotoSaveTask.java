/*
 * Runnable that checks for write-storage permission and, if it is missing, requests read and write
 * storage with request code 1 and stops. With the permission granted, it takes the ImageView's
 * drawing cache and compresses it into a byte array. It writes the bytes to a file named from
 * photoBean's photo name, broadcasts a media-scan intent for that file and shows a toast. Every
 * failure is printed, and none of them shows the toast.
 */
package com.brivitro.explocker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean;
import com.brivitro.explocker.module.waybill.ui.LargePhotoActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the image shown in {@link LargePhotoActivity} as a PNG under /picture
 * and asks the media scanner to index it.
 */
public final class PhotoSaveTask implements Runnable {

    public final LargePhotoActivity activity;

    public PhotoSaveTask(LargePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LargePhotoActivity largePhotoActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(largePhotoActivity, "this$0");
        String[] permissions = new String[2];
        permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // requestPermissions only starts the prompt and returns at once. The save below does not
        // run until the permission has been granted.
        if (ContextCompat.checkSelfPermission(largePhotoActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(largePhotoActivity, permissions, 1);
            return;
        }
        try {
            ((ImageView) largePhotoActivity.findCachedViewById(R.id.img_background)).buildDrawingCache();
            Bitmap drawingCache = ((ImageView) largePhotoActivity.findCachedViewById(R.id.img_background)).getDrawingCache();
            KotlinIntrinsics.checkNotNullExpressionValue(drawingCache, "img_background.getDrawingCache()");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            KotlinIntrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");
            File pictureDir = new File(KotlinIntrinsics.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/picture"));
            // The directory is created only when the path is not a regular file.
            if (!pictureDir.isFile())
                pictureDir.mkdir();
            PhotoListBean photoBean = largePhotoActivity.photoBean;
            File pngFile = new File(pictureDir, KotlinIntrinsics.concat(photoBean == null ? null : photoBean.getPhotoName(), ".png"));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(pngFile);
                try {
                    fileOutputStream.write(byteArray, 0, byteArray.length);
                    fileOutputStream.flush();
                } finally {
                    // The stream is closed even when write or flush throws, and such an
                    // IOException goes to the catch below.
                    fileOutputStream.close();
                }
                // The scan request is sent only after the stream is closed, so the scanner sees
                // the finished file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri fileUri = Uri.fromFile(pngFile);
                KotlinIntrinsics.checkNotNullExpressionValue(fileUri, "fromFile(file)");
                intent.setData(fileUri);
                largePhotoActivity.sendBroadcast(intent);
                // The toast shows only on the path where every step succeeded.
                ToastUtils.show("保存成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
