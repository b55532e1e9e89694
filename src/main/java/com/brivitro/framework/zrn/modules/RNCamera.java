/*
 * Lets JavaScript take a photo or record a video through an external capture activity and get back
 * the file path, size and, for video, duration and a cover image. showCamera asks for the camera
 * permission, then stores the JavaScript callback and the output path in the two fields before
 * starting capture with request code 1001 or 1002. The listener registered in the constructor
 * picks up the activity result and sends it by request code to onTakePhoto or onTakeVideo, which
 * read mOutputPath and call the stored callback with a map. A second showCamera call before the
 * first result arrives overwrites both fields.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.PermissionManager2;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.thread.RNWorkThread;
import com.brivitro.framework.zrn.utils.CameraUtil;
import com.brivitro.framework.zrn.utils.RNUtil;

// React Native 拍照/录制
public class RNCamera extends LegoRNJavaModule {

    // 请求码 - 拍照
    public static final int TAKE_PHOTO = 1001;
    // 请求码 - 视频录制
    public static final int TAKE_VIDEO = 1002;

    // Member Variables
    @Nullable private Callback mShowCameraCallback;     // 拍照的回调函数
    /**
     * Set by showCamera to the file the capture activity writes into. onTakePhoto replaces it with
     * the path returned by amendRotatePhoto, and onTakeVideo reads it on a worker thread.
     */
    private String mOutputPath;                         // 输出路径

    public RNCamera(ReactApplicationContext context) {
        super(context);
        // One listener per module instance. It receives results for every activity, so request
        // codes are filtered below.
        context.addActivityEventListener(new ActivityEventListener() {

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // Only RESULT_OK builds a payload. Successful results carrying any request code
                // other than the two constants are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    ZRNLog.d("RNCamera, onActivityResult intent=" + (data != null ? data.toString() : ""));
                    switch (requestCode) {
                        case TAKE_PHOTO:
                            onTakePhoto();
                            break;
                        case TAKE_VIDEO:
                            onTakeVideo();
                            break;
                        default:
                            break;
                    }
                } else if ((requestCode == TAKE_PHOTO || requestCode == TAKE_VIDEO) && mShowCameraCallback != null) {
                    // A cancelled or failed capture still answers JavaScript, with no arguments.
                    // The field is cleared because a React Native callback may be invoked only
                    // once.
                    mShowCameraCallback.invoke();
                    mShowCameraCallback = null;
                }
            }

            @Override
            public void onNewIntent(Intent intent) {}
        });
    }

    @ReactMethod
    public void showCamera(final String type, final Callback callback) {
        ZRNLog.d("RNPhotos, showCamera type=" + type);
        // Without a host activity there is nothing to show the permission dialog or capture screen
        // on. The method returns and the callback is never invoked.
        if (getCurrentActivity() == null) {
            return;
        }
        // The permission request and the capture launch both happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionManager2.INSTANCE.requestPermissions(getCurrentActivity(), new PermissionManager2.PermissionCallback2() {
                    @Override
                    public void onPermissionResult(boolean result) {
                        if (result) {
                            // Stored before capture starts so the later activity result can find
                            // it.
                            mShowCameraCallback = callback;
                            if (TextUtils.equals("photo", type)) {
                                // 拍照
                                mOutputPath = CameraUtil.createTakePhotoOutputPath();
                                // TAKE_PHOTO makes the result arrive in onTakePhoto; TAKE_VIDEO
                                // below leads to onTakeVideo.
                                CameraUtil.takePhoto(getCurrentActivity(), mOutputPath, TAKE_PHOTO);
                            } else if (TextUtils.equals("video", type)) {
                                // 视频录制
                                mOutputPath = CameraUtil.createTakeVideoOutputPath();
                                CameraUtil.takeVideo(getCurrentActivity(), mOutputPath, TAKE_VIDEO);
                            } else {
                                // "camera" gets a toast. Any other unknown type falls through
                                // silently, and both cases answer the callback with no arguments.
                                if (TextUtils.equals("camera", type)) {
                                    Toast.makeText(getCurrentActivity(), "暂不支持camera类型拍照和视频录制二合一", Toast.LENGTH_SHORT).show();
                                }
                                mShowCameraCallback = null;
                                callback.invoke();
                            }
                        } else {
                            // Permission denied: callback with no arguments, same as a cancel.
                            callback.invoke();
                        }
                    }
                }, "android.permission.CAMERA");
            }
        });
    }

    // 拍照
    private void onTakePhoto() {
        // The path returned by amendRotatePhoto is stored back, so the map reports the file that
        // helper produced.
        mOutputPath = CameraUtil.amendRotatePhoto(mOutputPath);
        WritableMap map = Arguments.createMap();
        map.putInt("type", 1);              // [视频0/照片1]
        map.putString("imagePath", mOutputPath);
        // The size comes straight from RNUtil.getFileSize, in whatever unit that helper uses.
        map.putDouble("size", RNUtil.getFileSize(mOutputPath));
        if (mShowCameraCallback != null) {
            // 回调拍照结果
            mShowCameraCallback.invoke(map);
        }
    }

    // 视频录制
    private void onTakeVideo() {
        // Duration, size and thumbnail extraction read the video file off the UI thread. The
        // finished map is then posted back to the UI thread before the callback runs.
        RNWorkThread.getInstance().run(new Runnable() {
            @Override
            public void run() {
                final WritableMap map = Arguments.createMap();
                map.putInt("type", 0);          // [视频0/照片1]
                map.putString("videoPath", mOutputPath);
                map.putDouble("duration", RNUtil.getDuration(mOutputPath));
                map.putDouble("size", RNUtil.getFileSize(mOutputPath));
                // 获取视频封面
                Bitmap thumb = RNUtil.getVideoThumb(mOutputPath);
                // "imagePath" is present only when a thumbnail frame could be extracted, so
                // JavaScript must handle a video result without it.
                if (thumb != null) {
                    String imagePath = CameraUtil.saveImage(thumb, CameraUtil.createVideoThumbOutputPath(BridgeUtil.appContext));
                    map.putString("imagePath", imagePath);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mShowCameraCallback != null) {
                            // 回调录制结果
                            mShowCameraCallback.invoke(map);
                        }
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript looks the module up by this name.
        return "ZRNCamera";
    }
}
