package com.brivitro.explocker;

import android.content.Intent;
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

    /**
     * Saves the image shown in the activity's img_background view, using the current photo's name
     * as the file name.
     */
    public final LargePhotoActivity activity;

    public PhotoSaveTask(LargePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LargePhotoActivity largePhotoActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(largePhotoActivity, "this$0");
        String[] strArr = new String[2];
        strArr[0] = "android.permission.READ_EXTERNAL_STORAGE";
        strArr[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        // requestPermissions only starts the prompt and returns at once. The save below does not
        // run until the permission has been granted.
        if (ContextCompat.checkSelfPermission(largePhotoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(largePhotoActivity, strArr, 1);
            return;
        }
        try {
            ((ImageView) largePhotoActivity.findCachedViewById(R.id.img_background)).buildDrawingCache();
            Bitmap drawingCache = ((ImageView) largePhotoActivity.findCachedViewById(R.id.img_background)).getDrawingCache();
            KotlinIntrinsics.checkNotNullExpressionValue(drawingCache, "img_background.getDrawingCache()");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            KotlinIntrinsics.checkNotNullExpressionValue(byteArray, "stream.toByteArray()");
            File file = new File(KotlinIntrinsics.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/picture"));
            if (!file.isFile())
                file.mkdir();
            PhotoListBean photoBean = largePhotoActivity.photoBean;
            // The file name is the photo name plus ".png". FileOutputStream replaces an existing
            // file with the same name.
            File file2 = new File(file, KotlinIntrinsics.concat(photoBean == null ? null : photoBean.getPhotoName(), ".png"));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(byteArray, 0, byteArray.length);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                // The broadcast asks the media scanner to index the new file so gallery apps can
                // list it.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri fromFile = Uri.fromFile(file2);
                KotlinIntrinsics.checkNotNullExpressionValue(fromFile, "fromFile(file)");
                intent.setData(fromFile);
                largePhotoActivity.sendBroadcast(intent);
                // The success toast is shown only after the write and flush have both returned.
                ToastUtils.show("保存成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
