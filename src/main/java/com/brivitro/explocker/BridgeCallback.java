package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

import java.util.List;
import java.util.Objects;

public final class BridgeCallback implements BridgeCallback2 {
    public final ZTOBridgeWebView webView;
    public final String handlerName;

    /**
     * Sends the response back under the stored handler name.
     */
    @Override
    public final void respond(String str) {
        ZTOBridgeWebView zTOBridgeWebView = this.webView;
        String str2 = this.handlerName;
        // A null web view throws here, before the handler name is checked.
        Objects.requireNonNull(zTOBridgeWebView);
        // A null or empty handler name drops the response silently.
        if (!TextUtils.isEmpty(str2)) {
            BridgeMessage bridgeMessage = new BridgeMessage();
            bridgeMessage.responseId = str2;
            bridgeMessage.responseData = str;
            List<BridgeMessage> list = zTOBridgeWebView.startupMessage;
            // While startup messages are still being collected, the reply is queued with them
            // instead of being sent now.
            if (list != null) {
                list.add(bridgeMessage);
            } else {
                zTOBridgeWebView.dispatchToJs(bridgeMessage);
            }
        }
    }

    public BridgeCallback(ZTOBridgeWebView zTOBridgeWebView, String str) {
        this.webView = zTOBridgeWebView;
        this.handlerName = str;
    }
}
