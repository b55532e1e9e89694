/*
 * Serves the chooseImage web bridge action. handle parses the JSON arguments and requests camera
 * and storage permissions, and ChooseImagePermissionCallback then starts either the camera or the
 * gallery picker. onActivityResult resolves the picked file path through the FileChooser helper,
 * may rescale a camera photo into a new JPEG, and answers the inherited callback with a success or
 * a coded failure. The helper, requestCode and compressImage are set before the launch and read
 * back here, so handle must run first.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.request.ChooseImageInfo;
import com.brivitro.framework.webapp.bridge.bean.response.ChooseImageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ChooseImageHandler extends BaseBridgeHandler {
    /**
     * Set from the request by the permission callback and cleared after each successful pick.
     */
    public boolean compressImage;
    /**
     * Created anew on each handle call; its saveDir is where rescaled copies are written.
     */
    public FileChooser helper;

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        String absolutePath = null;
        WebResponseBean webResponseBean = new WebResponseBean();
        // Any result other than RESULT_OK answers with code 1008.
        if (resultCode == Activity.RESULT_OK) {
            // An empty or null path from the helper falls through to failure code 1006.
            String imagePath = this.helper.handleActivityResult(this.requestCode, resultCode, intent);
            if (!TextUtils.isEmpty(imagePath)) {
                // Only camera results under request code 11102 are rescaled; gallery picks keep
                // their own path.
                if (this.compressImage && this.requestCode == 11102) {
                    File file = new File(imagePath);
                    boolean compressImage = this.compressImage;
                    String outputPath = this.helper.saveDir + "/Image" + System.currentTimeMillis() + ".jpg";
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only decode fills outWidth and outHeight without allocating the
                        // pixels.
                        options.inJustDecodeBounds = true;
                        options.inSampleSize = 10;
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            BitmapFactory.decodeStream(fileInputStream, null, options);
                        }
                        // compressImage is always true on this path, so the target edge is 75
                        // pixels.
                        int requiredSize = (compressImage ? 75 : 100);
                        // For a 4000x3000 photo, halving the shorter edge gives 1500, 750, 375,
                        // 187 and 93 at sample sizes 1 to 16, then 46 at 32, so sampleSize ends at
                        // 32 and the decode is about 125x93.
                        int sampleSize = 1;
                        // Doubles the sample size while both halved edges stay at or above the required size
                        while (options.outWidth / sampleSize / 2 >= requiredSize && options.outHeight / sampleSize / 2 >= requiredSize) {
                            sampleSize *= 2;
                        }
                        // A fresh Options object drops inJustDecodeBounds, so this pass decodes
                        // real pixels at the chosen power-of-two sample size.
                        options = new BitmapFactory.Options();
                        options.inSampleSize = sampleSize;
                        Bitmap bitmap;
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
                        }
                        File outputFile = new File(outputPath);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                            // Quality 100 keeps JPEG detail, so the size reduction comes only from
                            // the sample size.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }
                        // absolutePath is set only after the write completes; any exception leaves
                        // it null and the original photo path is returned.
                        absolutePath = outputFile.getAbsolutePath();
                        absolutePath = outputFile.getAbsolutePath();
                    } catch (Exception e) {
                    }
                    // The camera original is deleted only when the compressed copy was written.
                    if (absolutePath != null) {
                        file.delete();
                        imagePath = absolutePath;
                    }
                }
                // Cleared so a later result is rescaled only if the next request asks again.
                this.compressImage = false;
                webResponseBean.success(new ChooseImageBean().addPath(imagePath));
            } else {
                webResponseBean.fail("1006", getString(WebAppStrings.unfound_picture));
            }
            callback.onResult(webResponseBean.toString());
            return;
        }
        callback.onResult(webResponseBean.onFail("1008", getString(WebAppStrings.opt_cancel)));
    }

    @Override
    public void handle(String args, BridgeCallback2 callback) {
        this.helper = new FileChooser(activity);
        ChooseImageInfo chooseImageInfo = (ChooseImageInfo) StringUtils.fromJson2(args, ChooseImageInfo.class);
        // The permission callback receives the parsed request and this call's callback; all three
        // permissions are requested together.
        PermissionManager2.INSTANCE.requestPermissions(this.fragment.getActivity(), new ChooseImagePermissionCallback(this, chooseImageInfo, callback), new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    @Override
    public String getActionName() {
        return "chooseImage";
    }
}
