/*
 * Parses the batch of messages the page hands over and routes each one. Answers are matched to the
 * callbacks stored in the web view's responseCallbacks. Calls go to the handler registered in
 * messageHandlers, and that handler's reply is wrapped as a response message and queued back to
 * the page through queueMessage.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.explocker.module.web.jsbridge.BridgeWebView;

import java.util.List;

/**
 * Handles the page's message queue: answers go to the callbacks of the calls they answer, calls go
 * to their registered handler (or the default one), whose answer is sent back under the call's
 * callbackId.
 */
public class FetchQueueCallback implements ResponseCallback {
    public final BridgeWebView webView;

    public FetchQueueCallback(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onCallBack(String data) {
        List<BridgeMessage> list;
        // A queue that fails to parse is logged and dropped whole, so none of its messages is
        // handled.
        try {
            list = BridgeMessage.parse(data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        for (BridgeMessage m : list) {
            // A responseId marks the answer to an earlier native call. Its callback is removed
            // before it runs, so it runs at most once, and an unknown id is ignored.
            if (!TextUtils.isEmpty(m.responseId)) {
                ResponseCallback function = webView.responseCallbacks.remove(m.responseId);
                if (function != null) {
                    function.onCallBack(m.responseData);
                }
                continue;
            }
            final String callbackId = m.callbackId;
            // A reply goes back to the page only when the call carried a callbackId; otherwise the
            // handler's answer is discarded.
            StringCallback responseFunction = new StringCallback() {
                @Override
                public void onResult(String responseData) {
                    if (TextUtils.isEmpty(callbackId)) {
                        return;
                    }
                    BridgeMessage response = new BridgeMessage();
                    response.responseId = callbackId;
                    response.responseData = responseData;
                    webView.queueMessage(response);
                }
            };
            // An unknown handler name falls back to the default handler. With no default handler,
            // the call gets no answer.
            StringResultCallback handler = TextUtils.isEmpty(m.handlerName)
                    ? webView.defaultHandler : webView.messageHandlers.get(m.handlerName);
            if (handler == null) {
                handler = webView.defaultHandler;
            }
            if (handler != null) {
                handler.onResult(m.data, responseFunction);
            }
        }
    }
}
