/*
 * Sends a handler's response back to the web page as a bridge message whose responseId is the
 * handler name. While the web view still holds a startup message list, the message is queued
 * there. Once that list is null, the message is dispatched straight to JavaScript.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

import java.util.List;
import java.util.Objects;

public final class BridgeCallback implements BridgeCallback2 {
    public final ZTOBridgeWebView webView;
    public final String handlerName;

    @Override
    public final void respond(String response) {
        ZTOBridgeWebView webView = this.webView;
        String handlerName = this.handlerName;
        // A null web view fails fast here with NullPointerException.
        Objects.requireNonNull(webView);
        // TextUtils.isEmpty is true for both null and "", so a callback with no handler name drops
        // the response without sending anything.
        if (!TextUtils.isEmpty(handlerName)) {
            BridgeMessage bridgeMessage = new BridgeMessage();
            bridgeMessage.responseId = handlerName;
            bridgeMessage.responseData = response;
            List<BridgeMessage> startupMessages = webView.startupMessage;
            if (startupMessages != null) {
                startupMessages.add(bridgeMessage);
            } else {
                webView.dispatchToJs(bridgeMessage);
            }
        }
    }

    public BridgeCallback(ZTOBridgeWebView webView, String handlerName) {
        this.webView = webView;
        this.handlerName = handlerName;
    }
}
