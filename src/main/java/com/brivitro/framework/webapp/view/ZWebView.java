/*
 * Builds a web container: it inflates a card layout holding the SDK web view plus a failure
 * overlay and a loading overlay, binds two JavaScript bridge objects under fixed names, turns on
 * scripting, storage, zoom and file settings, and installs chrome and view clients. The
 * fail-overlay listener, the window callback, the draw-size callback and both clients are each
 * handed this instance. All of them are built in the constructor, so a ZWebView is usable as soon
 * as it exists.
 */
package com.brivitro.framework.webapp.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.brivitro.explocker.BrowserNavigator;
import com.brivitro.explocker.ChromeClient;
import com.brivitro.explocker.DrawSizeCallback;
import com.brivitro.explocker.FailLayoutClickListener;
import com.brivitro.explocker.WebAppIds;
import com.brivitro.explocker.WebAppLayouts;
import com.brivitro.explocker.ViewClient;
import com.brivitro.explocker.WebViewDrawSizeListener;
import com.brivitro.explocker.WindowCallback;
import com.brivitro.framework.webapp.bridge.WebDrawSizeInterface;
import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;

import java.util.Objects;

public class ZWebView extends FrameLayout {

    /**
     * Taken from the inflated layout and cast to the SDK WebView; every settings call in this
     * class goes through it.
     */
    public WebView webView;
    public String url;
    public String title;
    public String userAgent;
    /**
     * The constructor appends "_" and the hash code, e.g. "ZWebView_12345678", so separate
     * instances normally get different tags.
     */
    public String tag = ZWebView.class.getSimpleName();
    public FrameLayout failLayout;
    public FrameLayout loadLayout;

    public ZWebView(Context context) {
        super(context);

        tag += "_" + hashCode();
        // With a null parent the root element's XML layout params are ignored, and addView below
        // gives it FrameLayout defaults.
        View rootView = LayoutInflater.from(getContext()).inflate(WebAppLayouts.view_webapp_card_layout, null);
        webView = (WebView) rootView.findViewById(WebAppIds.webapp);
        failLayout = (FrameLayout) rootView.findViewById(WebAppIds.failLayout);
        failLayout.setOnClickListener(new FailLayoutClickListener(this));
        loadLayout = (FrameLayout) rootView.findViewById(WebAppIds.loadLayout);
        addView(rootView);

        // Removing the name before adding leaves exactly one object bound to it; page scripts
        // reach it as window.__zmas__window.
        webView.removeJavascriptInterface("__zmas__window");
        webView.addJavascriptInterface(new ZMASWindowInterface(webView, getContext(), new WindowCallback(this)), "__zmas__window");

        webView.removeJavascriptInterface("_WebDrawSize");
        webView.addJavascriptInterface(new WebDrawSizeInterface(new DrawSizeCallback(this)),
                "_WebDrawSize");

        // 没有配置自定义UA，因此不会追加
        Objects.requireNonNull(BrowserNavigator.getInstance());
        String webUserAgent = null;
        if (!TextUtils.isEmpty(webUserAgent)) {
            WebSettings settings = getSettings();
            String userAgentString = getSettings().getUserAgentString();
            Objects.requireNonNull(BrowserNavigator.getInstance());
            settings.setUserAgentString(userAgentString + ";" + webUserAgent);
        }
        // Scripting must be on for the page to call either bridge object registered above.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setAllowFileAccess(true);
        //设置允许定位
        getSettings().setGeolocationEnabled(true);
        // 开启DOM storge API 功能
        getSettings().setDomStorageEnabled(true);

        //自适应屏幕
        getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        getSettings().setSupportZoom(true); //支持缩放
        getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // Local files may load, but pages from file URLs may not read other files or other
        // origins.
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setNeedInitialFocus(false);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The mixed-content and third-party cookie setters exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebChromeClient(new ChromeClient(this));
        webView.setWebViewClient(new ViewClient(this));
    }

    /**
     * Returns the inner view's settings object, so every getSettings() call in the constructor
     * edits the same settings.
     */
    public WebSettings getSettings() {
        return webView.getSettings();
    }

    public WebViewDrawSizeListener drawSizeListener;

    /**
     * 添加节点变化监听器
     */
    public void setWebViewDrawSizeListener(WebViewDrawSizeListener listener) {
        // Only stored here; nothing in this class reads it.
        this.drawSizeListener = listener;
    }
}
