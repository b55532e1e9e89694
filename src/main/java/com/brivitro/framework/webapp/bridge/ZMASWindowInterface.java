/*
 * Exposes native window calls to page JavaScript under the name NAME. Both call paths turn the
 * page's JSON into a request bean through parseData, which checks the current page URL from the
 * listener and tags the request as a web-app call. They then hand the bean to ZMASWindowManager.
 * callNative returns at once and delivers the result to the WebView later, while syncCallNative
 * waits and returns the result JSON directly.
 */
package com.brivitro.framework.webapp.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.tencent.smtt.sdk.WebView;
import com.brivitro.explocker.ResultPoster;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.data.ZMASErrorMethod;
import com.brivitro.framework.zmas.window.data.ZMASWindowRequestBean;
import com.brivitro.framework.zmas.window.manager.ZMASWindowManager;
import com.brivitro.framework.zmas.window.protocol.ZMASCallProtocol;
import com.brivitro.framework.zmas.window.result.ZMASWindowResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Keep
public final class ZMASWindowInterface {

    public final static String NAME = "__zmas__window";

    private final Context mContext;
    public final WebView mWebView;
    private final UrlQueryListener queryUrlListener;

    public interface UrlQueryListener {
        String url();
    }

    public ZMASWindowInterface(WebView webView, Context context, UrlQueryListener queryUrlListener) {
        mWebView = webView;
        mContext = context;
        this.queryUrlListener = queryUrlListener;
    }

    @JavascriptInterface
    public void callNative(String data) {
        ZMASWindowManager.getInstance().call(mContext, parseData(data), new ZMASCallProtocol<Object>() {
            @Override
            public void call(ZMASWindowResult<Object> result) {
                // The async result is serialized to JSON, URL-encoded as UTF-8, then posted to the
                // WebView's UI thread through ResultPoster. UTF-8 is a charset every Java platform
                // must support, so the unencoded fallback is not expected to run.
                String json;
                try {
                    json = URLEncoder.encode(GsonUtil.toJson(result), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    json = GsonUtil.toJson(result);
                }
                mWebView.post(new ResultPoster(ZMASWindowInterface.this, json));
            }
        });
    }

    @JavascriptInterface
    public void log(String msg) {
        ZMASWindowManager.getInstance().log(msg);
    }

    @JavascriptInterface
    public String syncCallNative(String data) {
        // Unlike callNative, the result here is returned as plain JSON without URL encoding.
        return GsonUtil.toJson(ZMASWindowManager.getInstance().call(mContext, parseData(data)));
    }

    private ZMASWindowRequestBean parseData(String data) {
        ZMASWindowRequestBean requestBean = GsonUtil.parse(data, ZMASWindowRequestBean.class);

        // The URL is asked from the listener on every call rather than cached, so it follows
        // whatever the listener reports at that moment.
        String url = queryUrlListener.url();

        //页面地址受限时标记为非法调用
        if (url != null && BridgeUtil.isUrlAllowed(url)) {
            requestBean.method = ZMASErrorMethod.ILLEGAL_USE.getValue();
        }

        //注入ZMASWindowType
        requestBean.windowType = ZMASWindowType.WEBAPP;

        return requestBean;
    }
}
