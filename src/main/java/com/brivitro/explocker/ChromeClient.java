/*
 * A chrome client for a WebView set up by a WebViewConfigurator. Console messages, JavaScript
 * dialogs and progress updates all fall through to the platform defaults. Only page titles are
 * passed on, to the owner's page listener.
 */
package com.brivitro.explocker;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeClient extends WebChromeClient {
    /**
     * Holds the configurator whose listener field is read on each title change, so a listener set
     * later still receives titles.
     */
    public final WebViewConfigurator owner;

    public ChromeClient(WebViewConfigurator webViewHost) {
        this.owner = webViewHost;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return super.onJsAlert(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        return super.onJsConfirm(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The listener is read fresh on every call and may be null, in which case the title is
        // dropped.
        PageListener pageListener = this.owner.listener;
        if (pageListener != null) {
            pageListener.setTitle(title);
        }
    }
}
