package com.brivitro.framework.webapp.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brivitro.explocker.BridgeCallback2;
import com.brivitro.explocker.BridgeMessage;
import com.brivitro.explocker.EmptyResponseHandler;
import com.brivitro.explocker.MessageHandler;
import com.brivitro.explocker.NativeApiMissingHandler;
import com.brivitro.explocker.RegisterHandler;
import com.brivitro.explocker.WebViewTouchListener;
import com.brivitro.framework.webapp.bridge.bean.WebRequestBean;
import com.brivitro.framework.webapp.bridge.scroll.ScrollX5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class ZTOBridgeWebView extends FrameLayout {
    public final WebView webView;
    //启动阶段暂存的消息队列，置空后直接发送
    public List<BridgeMessage> startupMessage;
    /**
     * Pending Java callbacks keyed by the id sent in a message's callbackId; an entry is removed
     * right after handleResponse runs it.
     */
    public final Map<String, BridgeCallback2> callbackMap = new HashMap<>();
    public final Map<String, MessageHandler> handlerMap = new HashMap<>();
    public final MessageHandler defaultDispatcher = new EmptyResponseHandler();
    public final MessageHandler emitDispatcher = new NativeApiMissingHandler();
    public final MessageHandler registerDispatcher = new RegisterHandler();
    public long callbackCounter = 0;

    /**
     * 根据需要确定是否使用自定义的webview
     */
    public ZTOBridgeWebView(@NonNull Context context, boolean useScrollWebView) {
        super(context);
        // Starts with an empty queue, so callHandler messages are held until
        // setStartupMessage(null) switches to direct dispatch.
        startupMessage = new ArrayList<>();
        if (useScrollWebView) {
            webView = new ScrollX5WebView(context);
        } else {
            webView = new WebView(context);
        }
        webView.setOnTouchListener(new WebViewTouchListener(this));
        addView(webView);
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Returns the hit's extra string when the last hit is an image or an image inside a link, and
     * null for any other hit type.
     */
    public String getHitTestResult() {
        if (webView != null) {
            WebView.HitTestResult hit = webView.getHitTestResult();
            if (hit.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hit.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return hit.getExtra();
            }
        }
        return null;
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    public String getUserAgentString() {
        if (webView != null) {
            return webView.getSettings().getUserAgentString();
        }
        return "";
    }

    public WebView getWebView() {
        return webView;
    }

    public void handleResponse(String response) {
        String[] pathParam = response.replace("yy://return/", "").split("/");
        String callbackNo = null;
        if (pathParam.length >= 1) {
            callbackNo = pathParam[0];
        }
        BridgeCallback2 callback = callbackMap.get(callbackNo);
        String data = null;
        // Queue replies keep everything after the _fetchQueue prefix as data without splitting,
        // and their lookup id is "_fetchQueue". For other replies with only an id and no further
        // segment, data stays null.
        if (response.startsWith("yy://return/_fetchQueue/")) {
            data = response.replace("yy://return/_fetchQueue/", "");
        } else {
            String[] params = response.replace("yy://return/", "").split("/");
            if (params.length >= 2) {
                StringBuilder dataBuilder = new StringBuilder();
                for (int i = 1; i < params.length; i++) {
                    if (i > 1) {
                        dataBuilder.append("/");
                    }
                    dataBuilder.append(params[i]);
                }
                data = dataBuilder.toString();
            }
        }
        // An id with no registered callback is ignored; removing the entry after the call means
        // each callback runs at most once.
        if (callback != null) {
            callback.onResult(data);
            callbackMap.remove(callbackNo);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (webView != null) {
            return webView.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Changes the alpha of the inner WebView's background drawable, on a 0 to 255 scale, not the
     * view's own alpha. This overload takes an int, so it does not override View.setAlpha(float).
     */
    public void setAlpha(int alpha) {
        if (webView != null) {
            webView.getBackground().setAlpha(alpha);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (webView != null) {
            webView.setBackgroundColor(color);
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        if (webView != null) {
            webView.setDownloadListener(listener);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setNestedScrollingEnabled(boolean enabled) {
        if (webView != null) {
            webView.setNestedScrollingEnabled(enabled);
        }
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setUserAgentString(String userAgent) {
        if (webView != null) {
            webView.getSettings().setUserAgentString(userAgent);
        }
    }

    public void setWebChromeClient(WebChromeClient client) {
        if (webView != null) {
            webView.setWebChromeClient(client);
        }
    }

    public void setWebViewBackgroundColor(@ColorInt int color) {
        if (webView != null) {
            webView.setBackgroundColor(color);
        }
    }

    public void setWebViewClient(WebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    public void setWebViewOnLongClickListener(View.OnLongClickListener listener) {
        if (webView != null) {
            webView.setOnLongClickListener(listener);
        }
    }

    public void dispatchToJs(BridgeMessage message) {
        Objects.requireNonNull(message);
        JSONObject jo = new JSONObject();
        String messageJson = null;
        try {
            jo.put("callbackId", message.callbackId);
            jo.put("data", message.data);
            jo.put("handlerName", message.handlerName);
            jo.put("responseData", message.responseData);
            jo.put("responseId", message.responseId);
            messageJson = jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Before the JSON is embedded in the single-quoted argument, each backslash not followed
        // by u, t, r or n gets two more added, so \/ becomes \\\/. Each double quote not already
        // preceded by a backslash becomes \".
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2").replaceAll("(?<=[^\\\\])(\")", "\\\\\""));
        // evaluateJavascript is only called on the main thread; a call from any other thread
        // builds the command and sends nothing.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (webView != null) {
                webView.evaluateJavascript(javascriptCommand, null);
            }
        }
    }

    /**
     * The WebView is destroyed last, after loading stops, JavaScript is disabled and history and
     * child views are cleared; it must not be used afterwards.
     */
    public void destroyWebView() {
        if(webView != null){
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Returns false for URLs containing wx.tenpay or /mobilePay even when history exists, such as
     * a path ending in /mobilePay/result. A null url skips that check and falls through to
     * canGoBack.
     */
    public boolean canNavigateBack(String url) {
        // 支付相关页面不返回上一页
        if (url != null) {
            if (url.contains("wx.tenpay") || url.contains("/mobilePay")) {
                return false;
            }
        }

        if (webView != null) {
            return webView.canGoBack();
        } else {
            return false;
        }
    }

    public void callHandler(String handlerName, Object object, BridgeCallback2 callback) {
        // The handler name and payload are wrapped in a WebRequestBean whose string form becomes
        // the message data. The message's own handlerName is always emitEvent, so every call goes
        // out as an emitEvent message.
        String data = new WebRequestBean(handlerName, object).toString();
        BridgeMessage m = new BridgeMessage();
        if (!TextUtils.isEmpty(data)) {
            m.data = data;
        }
        if (callback != null) {
            callbackCounter += 1;
            // Ids take the form JAVA_CB_<counter>_<thread CPU time in ms>; the third callback at
            // 1200 ms gets JAVA_CB_3_1200.
            String callbackStr = String.format("JAVA_CB_%s", callbackCounter + "_" + SystemClock.currentThreadTimeMillis());
            callbackMap.put(callbackStr, callback);
            m.callbackId = callbackStr;
        }
        String tempHandlerName = "emitEvent";
        if (!TextUtils.isEmpty(tempHandlerName)) {
            m.handlerName = tempHandlerName;
        }
        // While startupMessage is non-null the message waits in that list; once it is set to null,
        // messages go straight to dispatchToJs.
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchToJs(m);
        }
    }

}
