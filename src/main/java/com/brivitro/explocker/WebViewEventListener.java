package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

/**
 * Told of the web view's life: created, a page started or finished, a load error.
 */
public interface WebViewEventListener {
    default void onWebViewCreated(ZTOBridgeWebView webView) {
    }

    void onReceivedError(int errorCode, String description);

    void onPageStarted(ZTOBridgeWebView view);

    void onPageFinished();
}
