/*
 * Parses a bridge payload into messages and routes each one through the tables of the held
 * ZTOBridgeWebView. A message that carries a responseId answers an earlier call: its pending
 * callback in callbackMap runs once and is then removed. Any other message is an incoming call. A
 * dispatcher or handler is picked from its handler name, and it receives the message data together
 * with a BridgeCallback tied to the message's callbackId.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

import java.util.List;
import java.util.Objects;

public final class BridgeMessageHandler implements BridgeCallback2 {
    public final ZTOBridgeWebView webView;

    public BridgeMessageHandler(ZTOBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void respond(String payload) {
        ZTOBridgeWebView view = this.webView;
        // Fails with a NullPointerException before any parsing if the view was passed in as null.
        Objects.requireNonNull(view);
        List<BridgeMessage> messages;
        try {
            // A payload that cannot be parsed is logged and dropped whole, so no message in it is
            // delivered.
            messages = BridgeMessage.parse(payload);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (messages.size() != 0) {
            for (int i = 0; i < messages.size(); i++) {
                BridgeMessage message = messages.get(i);
                String responseId = message.responseId;
                if (!TextUtils.isEmpty(responseId)) {
                    BridgeCallback2 bridgeCallback = view.callbackMap.get(responseId);
                    if (bridgeCallback != null) {
                        bridgeCallback.handleMessage(message.responseData);
                    }
                    // The entry is removed even when no callback was found, so a responseId
                    // repeated later in the same payload finds nothing.
                    view.callbackMap.remove(responseId);
                } else {
                    String callbackId = message.callbackId;
                    BridgeHandler handler;
                    String handlerName = message.handlerName;
                    if (!TextUtils.isEmpty(handlerName)) {
                        if (view.handlerMap.containsKey(handlerName)) {
                            // A registered name called from a page that passes isUrlAllowed
                            // goes to registerDispatcher, not to its own handler. Unregistered
                            // names go to emitDispatcher.
                            if (BridgeUtil.isUrlAllowed(view.getWebView().getUrl())) {
                                handler = view.registerDispatcher;
                            } else {
                                handler = view.handlerMap.get(handlerName);
                            }
                        } else {
                            handler = view.emitDispatcher;
                        }
                    } else {
                        // An empty or null handler name goes to defaultDispatcher. If the chosen
                        // handler is null, the message is dropped without a reply.
                        handler = view.defaultDispatcher;
                    }
                    if (handler != null) {
                        BridgeCallback responseCallback = new BridgeCallback(view, callbackId);
                        // BaseBridgeHandler instances also get the callback stored in their
                        // callback field before handle runs. That field is overwritten by each
                        // message routed to the same instance.
                        if (handler instanceof BaseBridgeHandler) {
                            ((BaseBridgeHandler) handler).callback = responseCallback;
                        }
                        handler.handle(message.data, responseCallback);
                    }
                }
            }
        }
    }
}
