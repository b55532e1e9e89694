package com.brivitro.explocker;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

/**
 * The "ztoclient" object of the web page fragments: the page reads the courier's access token
 * from it and closes its screen through it.
 */
public class ZtoJsBridge {
    public Activity activity;
    public WebView webView;

    @JavascriptInterface
    public String getToken() {
        String token = BridgeUtil.getToken();
        return token == null ? "" : token;
    }

    @JavascriptInterface
    public void closeWindow() {
        if (activity != null) {
            activity.runOnUiThread(activity::finish);
        }
    }
}
