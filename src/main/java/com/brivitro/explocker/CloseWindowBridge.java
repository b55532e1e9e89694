/*
 * Bridge whose one JavaScript-callable method ends the host activity, returning result code 1001
 * and an intent whose "D_CODE" extra holds the string "1001".
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.annotations.NonNull;

public class CloseWindowBridge {
    public Activity activity;

    public CloseWindowBridge(@NonNull Activity activity, @NonNull WebView webView) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void register_closeWindow(String str) {
        // The result is set before finish so that it reaches the caller; any exception is printed
        // and the activity stays open.
        try {
            Intent intent = new Intent();
            intent.putExtra("D_CODE", "1001");
            this.activity.setResult(1001, intent);
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
