/*
 * Hooks a WebFragment's web view events. Bridge traffic arrives as URL loads. Returned data goes
 * to the fragment's BridgeWebView through handleResponse. A queue signal registers a
 * BridgeMessageHandler under _fetchQueue, then asks the page's bridge script to hand its queue
 * over. Each resource load first checks the bridge's package cache. Page start, finish and error
 * update the fragment's url and timing, and are passed to its setupListener and pageLoadListener
 * when these are set.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.WebFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The web container's page client: runs the JavaScript bridge's side in the address bar (the
 * page signals queued calls with yy://__QUEUE_MESSAGE__/, hands them over as
 * yy://return/_fetchQueue/..., and answers native calls as yy://return/<id>/...), serves cached
 * package files, hands other schemes (tel:, mailto: ...) to the system, and tells the fragment's
 * host when a page starts, finishes or fails.
 */
public final class FragmentWebViewClient extends WebViewClient {
    public static final String RETURN = "yy://return/";
    public static final String QUEUE = "yy://__QUEUE_MESSAGE__/";

    public final WebFragment fragment;

    public FragmentWebViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returned data is URL-decoded first. If decoding fails, the raw url is passed on
        // unchanged.
        if (url.startsWith(RETURN)) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.getMessage();
            }
            fragment.webView.handleResponse(url);
            return true;
        }
        if (url.startsWith(QUEUE)) {
            // The handler is stored before the script runs, so the page's answer under _fetchQueue
            // finds it. Each signal replaces the previously stored handler.
            fragment.webView.callbackMap.put("_fetchQueue", new BridgeMessageHandler(fragment.webView));
            view.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
            return true;
        }
        // Returning false lets the web view load http, https and file urls itself.
        if (url.startsWith("http") || url.startsWith("file")) {
            return false;
        }
        // Other schemes open in whatever app handles them. When none does, the error is swallowed
        // and the url still counts as handled.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A cached copy of the resource is served when one exists; otherwise the request loads as
        // usual.
        WebResourceResponse cached = BridgeUtil.interceptCachedResource(request.getUrl(), null);
        return cached != null ? cached : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.currentUrl = url;
        // loadTime holds the start time here and becomes a duration when the page finishes.
        fragment.loadTime = System.currentTimeMillis();
        if (fragment.setupListener != null) {
            fragment.setupListener.onPageStarted(fragment.webView);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.currentUrl = url;
        fragment.endTime = System.currentTimeMillis();
        // A start at 1000 ms and a finish at 1450 ms leave loadTime at 450.
        fragment.loadTime = fragment.endTime - fragment.loadTime;
        if (fragment.setupListener != null) {
            fragment.setupListener.onPageFinished();
        }
        if (fragment.pageLoadListener != null) {
            // The page counts as loaded unless pageState marked an error. onPageListChanged gets
            // true when there is no page to go back to.
            fragment.pageLoadListener.onPageStatusChanged(!fragment.pageState.isError);
            fragment.pageLoadListener.onPageListChanged(!view.canGoBack());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error is reported together with the url that was current at the time. Listeners are
        // then told, and the page status turns to failed.
        WebFragment.reportError(fragment, String.valueOf(errorCode), description, failingUrl, fragment.currentUrl);
        if (fragment.setupListener != null) {
            fragment.setupListener.onReceivedError(errorCode, description);
        }
        if (fragment.pageLoadListener != null) {
            fragment.pageLoadListener.onPageLoadError(errorCode, description);
            fragment.pageLoadListener.onPageStatusChanged(false);
        }
    }
}
