package com.brivitro.explocker;

import com.brivitro.explocker.module.web.jsbridge.BridgeWebView;
import com.brivitro.explocker.module.web.ui.WebActivity;

/**
 * The page client of the web screen: the bridge's client, kept with the screen it serves.
 */
public class WebViewClientImpl extends JsBridgeWebViewClient {
    public final WebActivity activity;

    public WebViewClientImpl(WebActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }
}
