package com.brivitro.explocker.module.web.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.brivitro.explocker.BridgeMessage;
import com.brivitro.explocker.JsBridgeWebViewClient;
import com.brivitro.explocker.ResponseCallback;
import com.brivitro.explocker.StringResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that talks to its page through WebViewJavascriptBridge.js: the page's calls reach the
 * handlers registered by name (or the default handler), and answers go back to the page's
 * callbacks. Messages sent before the page has loaded the bridge wait in startupMessage.
 */
public class BridgeWebView extends WebView {

    public final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    public final Map<String, StringResultCallback> messageHandlers = new HashMap<>();
    public StringResultCallback defaultHandler;
    private List<BridgeMessage> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new JsBridgeWebViewClient(this));
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(StringResultCallback handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, StringResultCallback handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its answer goes to callback. */
    public void callHandler(String handlerName, String data, ResponseCallback callback) {
        BridgeMessage message = new BridgeMessage();
        message.handlerName = handlerName;
        message.data = data;
        if (callback != null) {
            String callbackId = String.format("JAVA_CB_%s", (++uniqueId) + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callbackId, callback);
            message.callbackId = callbackId;
        }
        queueMessage(message);
    }

    /** Sent at once once the page has the bridge, else kept until it has loaded. */
    public void queueMessage(BridgeMessage message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /** Hands a message to the page's bridge (on the main thread only). */
    public void dispatchMessage(BridgeMessage message) {
        String json = message.toJson().replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2").replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        String command = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", json);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(command);
        }
    }
}
