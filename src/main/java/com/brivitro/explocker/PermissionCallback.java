/*
 * Answers a camera request once permission is decided. A refusal becomes a PERMISSION_REJECT
 * error. A grant attaches a headless CameraFragment, points it at a new timestamped JPEG file and
 * launches the system camera from that fragment, so the photo result returns to it. The fragment's
 * callback then delivers the path to ZMASCamera on a new thread, using the quality read from the
 * request.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.photo.take.CameraFragment;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ZMASCamera;
import com.brivitro.framework.zmas.window.api.permission.PermissionListener;
import com.brivitro.framework.zmas.window.api.response.ZMASCameraResult;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.io.File;

/**
 * ZMCamera.call after the camera and storage permission answer: takes a photo with the system
 * camera into the app's cache (through a headless CameraFragment that receives the result), then
 * hands it to ZMASCamera, compressed by the "quality" parameter.
 */
public class PermissionCallback implements PermissionListener {
    public final ZMASCamera camera;
    public final ZMASWindowApiCallBack<ZMASCameraResult> apiCallBack;
    public final ZMASWindowRequest<JSONObject> request;

    public PermissionCallback(ZMASCamera camera, ZMASWindowApiCallBack<ZMASCameraResult> apiCallBack, ZMASWindowRequest<JSONObject> request) {
        this.camera = camera;
        this.apiCallBack = apiCallBack;
        this.request = request;
    }

    @Override
    public void accept(boolean granted) {
        if (!granted) {
            apiCallBack.onError(ZMASError.exception(ZMASExceptionType.PERMISSION_REJECT));
            return;
        }
        Activity activity = (Activity) request.getContext();
        CameraFragment fragment = new CameraFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "ZMASCamera").commitAllowingStateLoss();
        // executePendingTransactions runs the add now, so the fragment is attached before
        // startActivityForResult is called on it below. Calling that on an unattached fragment
        // throws.
        activity.getFragmentManager().executePendingTransactions();

        // The external cache is preferred; when it is null, the internal cache is used.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        fragment.photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
        // From Android N, a file URI handed to another app throws. So the camera gets a content
        // URI from the FileProvider whose authority is the package name plus .fileprovider, while
        // older versions get the plain file URI.
        fragment.photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", fragment.photoFile)
                : Uri.fromFile(fragment.photoFile);
        JSONObject params = request.getParams();
        // Missing params give a quality of 0, and getDoubleValue also yields 0 for an absent key.
        double ratio = params == null ? 0 : params.getDoubleValue("quality");
        // The callback takes the photo path and starts a new thread, keeping deliverResultDelayed
        // off the thread that calls it.
        fragment.callback = path -> new Thread(() -> camera.deliverResultDelayed(request, path, ratio, apiCallBack)).start();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The write grant lets the camera app write into the content URI passed as EXTRA_OUTPUT;
        // request code 1 is what the fragment receives back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.photoUri);
        fragment.startActivityForResult(intent, 1);
    }
}
