package com.brivitro.explocker;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.sso.LocalStorage;
import com.brivitro.sso.entity.TokenInfoResult;
import com.google.gson.Gson;

/**
 * The "ztoclient" object of the web page fragments: the page reads the courier's access token
 * from it and closes its screen through it.
 */
public class ZtoJsBridge {
    public Activity activity;
    public WebView webView;

    /** The access token that a sign-in, by either login, keeps for the app's requests ("sso_token_info"). */
    @JavascriptInterface
    public String getToken() {
        TokenInfoResult token = new Gson().fromJson(new LocalStorage(ZtoApp.application).prefs.getString("sso_token_info", ""), TokenInfoResult.class);
        return token == null || token.getAccessToken() == null ? "" : token.getAccessToken();
    }

    @JavascriptInterface
    public void closeWindow() {
        if (activity != null) {
            activity.runOnUiThread(activity::finish);
        }
    }
}
