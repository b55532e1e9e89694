/*
 * Registers the module RNCWebView for JavaScript; its one method tells the page that file uploads
 * from the embedded web view are supported.
 */
package com.prirato.trnlib.module.webview;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 页面内嵌网页的原生模块
 */
public class RNCWebViewModule extends ReactContextBaseJavaModule {

    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "RNCWebView";
    }

    /**
     * File inputs in the embedded page are served by the system file chooser.
     */
    @ReactMethod
    public void isFileUploadSupported(Promise promise) {
        // Resolves true unconditionally; no check is made here.
        promise.resolve(true);
    }
}
