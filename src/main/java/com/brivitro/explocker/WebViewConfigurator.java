package com.brivitro.explocker;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets up the WebView of a web page screen: scripts and storage on, every link kept in the view,
 * and the page's title and load events passed to the screen's listener.
 */
public class WebViewConfigurator {
    public final WebView webView;
    public final Activity activity;
    public final PageListener listener;

    public WebViewConfigurator(WebView webView, Activity activity, PageListener listener) {
        this.webView = webView;
        this.activity = activity;
        this.listener = listener;
    }

    public void configure() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new PageWebClient(this));
        webView.setWebChromeClient(new ChromeClient(this));
    }
}
