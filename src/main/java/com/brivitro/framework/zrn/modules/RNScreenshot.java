/*
 * Captures the current window by drawing its decor view into an ARGB_8888 bitmap on the main
 * thread. It writes the bitmap as a PNG to the app cache directory and resolves the file path, or
 * rejects with code -1.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;
import java.io.FileOutputStream;

/**
 * ZRNScreenshot：截取当前页面，保存为缓存目录下的PNG，返回文件路径
 */
public class RNScreenshot extends LegoRNJavaModule {

    public RNScreenshot(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNScreenshot";
    }

    @ReactMethod
    public void capture(final Promise promise) {
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("-1", "页面不存在");
            return;
        }
        runOnUiThread(() -> {
            View view = activity.getWindow().getDecorView();
            // A view that has not been laid out has zero size, and Bitmap.createBitmap would throw
            // on it, so the capture is rejected first.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                promise.reject("-1", "页面尚未显示");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // A millisecond timestamp gives each capture its own file name.
            File file = new File(getContext().getCacheDir(), "zrn_screenshot_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                promise.resolve(file.getAbsolutePath());
            } catch (Exception e) {
                promise.reject("-1", e.getMessage());
            }
        });
    }
}
