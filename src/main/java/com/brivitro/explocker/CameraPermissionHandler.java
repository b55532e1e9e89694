/*
 * Runs after a camera permission request resolves. On denial it shows a toast. On grant it creates
 * an image file, stores it in the fragment and launches the system camera to write its photo
 * there. Which output URI is used depends on the platform version.
 */
package com.brivitro.explocker;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public final class CameraPermissionHandler implements Consumer {
    public final EnterpriseCertFragment fragment;

    @Override
    public final void accept(Object o) throws IOException {
        EnterpriseCertFragment fragment = this.fragment;
        // The emitted item is the permission result as a Boolean; a null would throw when unboxed
        // by the check below.
        Boolean granted = (Boolean) o;
        NullChecks.checkNotNullParameter(fragment, "this$0");

        if (!granted) {
            ToastUtils.show("您没有授权该权限，请在设置中打开授权");
        } else {
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // If no app handles the capture intent, an error toast is shown instead.
            if (takePictureIntent.resolveActivity(fragment.context.getPackageManager()) != null) {
                File photoFile = CommonUtils.createImageFile(fragment.context);
                fragment.photoFile = photoFile;
                if (null != photoFile) {
                    String path = null;
                    // If the file path fails this check, nothing is launched and no message
                    // appears.
                    if (CommonUtils.isValidFile(photoFile.getAbsolutePath())) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            ContentValues cv = new ContentValues(1);
                            File current = fragment.photoFile;
                            cv.put("_data", current != null ? current.getAbsolutePath() : path);
                            Uri uri = fragment.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                            takePictureIntent.putExtra("output", uri);
                            // The fragment receives the camera result under request code 18.
                            fragment.startActivityForResult(takePictureIntent, 18);
                        } else {
                            File f = fragment.photoFile;
                            takePictureIntent.putExtra("output", Uri.fromFile(f));
                            fragment.startActivityForResult(takePictureIntent, 18);
                        }
                    }
                }
            } else {
                ToastUtils.show("拍照出错");
            }
        }
    }

    public CameraPermissionHandler(EnterpriseCertFragment fragment) {
        this.fragment = fragment;
    }
}
