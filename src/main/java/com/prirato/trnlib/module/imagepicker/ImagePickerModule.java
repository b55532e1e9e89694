/*
 * Lets JavaScript pick one image from the system gallery. launchImageLibrary stores the callback
 * and starts a pick activity, and the listener registered in the constructor answers that callback
 * with the chosen uri or didCancel. At most one pick is pending at a time, held in
 * pendingCallback.
 */
package com.prirato.trnlib.module.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

/**
 * 页面从相册选一张图片：打开系统相册，把选中图片的地址回调给页面
 */
public class ImagePickerModule extends ReactContextBaseJavaModule {

    /**
     * Marks the result as this module's among all activity results the listener receives.
     */
    private static final int REQUEST_LAUNCH_LIBRARY = 13002;

    private Callback pendingCallback;

    private final ActivityEventListener activityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_LAUNCH_LIBRARY || pendingCallback == null) {
                return;
            }
            // Cleared before invoking, so a React Native callback, which may run only once, is
            // never called twice for one pick.
            Callback callback = pendingCallback;
            pendingCallback = null;
            WritableMap response = new JavaOnlyMap();
            Uri uri = data == null ? null : data.getData();
            // A cancelled pick and a result without data both answer didCancel.
            if (resultCode != Activity.RESULT_OK || uri == null) {
                response.putBoolean("didCancel", true);
            } else {
                response.putString("uri", uri.toString());
            }
            callback.invoke(response);
        }
    };

    public ImagePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(activityEventListener);
    }

    @NonNull
    @Override
    public String getName() {
        return "ImagePickerManager";
    }

    @ReactMethod
    public void launchImageLibrary(ReadableMap options, Callback callback) {
        Activity activity = getCurrentActivity();
        // Without a foreground activity, the callback gets an error entry instead.
        if (activity == null) {
            WritableMap response = new JavaOnlyMap();
            response.putString("error", "没有可用的页面");
            callback.invoke(response);
            return;
        }
        // A new launch while one is pending first answers the older callback with didCancel, so
        // that callback is not left waiting.
        if (pendingCallback != null) {
            WritableMap previous = new JavaOnlyMap();
            previous.putBoolean("didCancel", true);
            pendingCallback.invoke(previous);
        }
        pendingCallback = callback;
        // ACTION_PICK with an image MIME type asks the system for one picture.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_LAUNCH_LIBRARY);
    }
}
