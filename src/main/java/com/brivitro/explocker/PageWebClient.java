/*
 * WebView client that reports page start and finish to the configurator's listener. It loads every
 * requested link itself in the same WebView and cancels any load that hits an SSL error. Resource
 * loads and load errors go only to the default handling.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageWebClient extends WebViewClient {

    public final WebViewConfigurator host;

    public PageWebClient(WebViewConfigurator host) {
        this.host = host;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // If automatic image loading was switched off, the first page to finish switches it back
        // on, so later loads fetch images.
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        // The listener is optional; with none set, the page-finished event is dropped.
        if (host.listener != null) {
            host.listener.onPageFinished(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The URL is loaded in this same WebView. Returning true marks the navigation as handled,
        // so the WebView does not start the load a second time.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // As with onPageFinished, a missing listener means the start event is skipped.
        if (host.listener != null) {
            host.listener.onPageStarted();
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Refuse pages whose certificate does not validate
        sslErrorHandler.cancel();
    }
}
