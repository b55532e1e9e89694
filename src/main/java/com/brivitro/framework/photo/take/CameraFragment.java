/*
 * Retained fragment that receives the result of a camera capture (request 1) and of an optional
 * edit in IMGEditActivity (request 2), then hands the final file path to callback. After a capture
 * it asks the media scanner to index the file. It then either starts the editor when isEdit is set
 * or delivers the path at once.
 */
package com.brivitro.framework.photo.take;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.brivitro.explocker.MediaType2;
import com.brivitro.explocker.PhotoPermissionHelper;
import com.brivitro.explocker.StringConsumer;
import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.photo.ui.edit.IMGEditActivity;

import java.io.File;
import java.util.Objects;

/**
 * @Description 拍照
 */

public class CameraFragment extends Fragment {


    /**
     * On N and later the captured path comes from this file and below N from photoUri, so the
     * matching field must be set before the capture result arrives.
     */
    public File photoFile;

    public Uri photoUri;

    public StringConsumer callback;


    public String savedPath;

    public MediaType2 mediaType = MediaType2.IMAGE;


    /*录制,拍摄是否需要编辑*/
    public boolean isEdit = false;

    public String saveDir;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1: photo taken, 2: photo edited
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            String path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = String.valueOf(photoFile);
            } else {
                //查询照片时需要使用
                path = photoUri.getEncodedPath();
            }
            // Broadcasting the file URI lets the media scanner add the new photo, so later
            // MediaStore queries such as PhotoScanner's can list it.
            Intent broadIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(path)));
            getActivity().sendBroadcast(broadIntent);

            if (isEdit) {
                Intent localIntent = new Intent(getActivity(), IMGEditActivity.class);
                localIntent.putExtra("IMAGE_URI", Uri.fromFile(new File(path)));
                // Throws NullPointerException when the helper has no selector; the returned value
                // is not used.
                Objects.requireNonNull(PhotoPermissionHelper.getInstance().selector);
                localIntent.putExtra("IMAGE_SAVE_PATH", (String) null);
                startActivityForResult(localIntent, 2);
            } else {
                if (callback != null) {
                    callback.accept(path);
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // On the edit path the callback gets the editor's saved path from the result intent,
            // not the captured file.
            String path = intent.getStringExtra("IMAGE_SAVE_PATH");
            if (callback != null) {
                callback.accept(path);
            }
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment and its fields, such as photoFile and callback, across configuration
        // changes so a late result still finds them.
        setRetainInstance(true);
        StringBuilder builder = new StringBuilder().append(Environment.getExternalStorageDirectory());
        String separator = File.separator;
        saveDir = StringUtils.appendFourStrings(builder, separator, "Pictures", separator, "ZMAS");
    }

}
