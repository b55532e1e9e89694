package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivitro.explocker.module.web.jsbridge.BridgeWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class JsBridgeWebViewClient extends WebViewClient {

    public BridgeWebView webView;

    public JsBridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Read the bridge script from assets, skipping comment lines

        String js = null;

        Context context = view.getContext();
        InputStream is = null;
        try {
            is = context.getAssets().open("WebViewJavascriptBridge.js");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            do {
                line = reader.readLine();

                // Lines are joined without separators, so every kept statement must end properly
                // on its own line for the script to run.
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }

            } while (line != null);
            reader.close();
            is.close();

            js = sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        view.loadUrl("javascript:" + js);
        // The script is injected before the startup messages are sent. The list is then cleared,
        // so a later page load does not send the same messages again.
        List<BridgeMessage> startupMessages = webView.getStartupMessage();
        if (startupMessages != null) {
            for (BridgeMessage m : startupMessages) {
                webView.dispatchMessage(m);
            }
            webView.setStartupMessage(null);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // The URL is decoded before the prefix checks, so '+' becomes a space. If decoding
            // fails, the raw URL is used instead.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/")) {//如果是返回数据
            String[] parts = url.replace("yy://return/", "").split("/");
            String responseData = null;
            String functionName;
            if (parts.length >= 1) {
                functionName = parts[0];
            } else {
                functionName = null;
            }
            ResponseCallback callback = webView.responseCallbacks.get(functionName);
            // For a queue reply, all text after the prefix is the payload, slashes included.
            if (url.startsWith("yy://return/_fetchQueue/")) {
                responseData = url.replace("yy://return/_fetchQueue/", "");
            } else {
                String[] dataParts = url.replace("yy://return/", "").split("/");
                if (dataParts.length >= 2) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i < dataParts.length; i++) {
                        if (i > 1) {
                            sb.append("/");
                        }
                        sb.append(dataParts[i]);
                    }
                    responseData = sb.toString();
                }
            }
            if (callback != null) {
                callback.onCallBack(responseData);
                // Each callback answers once and is then removed. A return URL for an unknown name
                // is still consumed, because the method returns true.
                webView.responseCallbacks.remove(functionName);
            }
            return true;
        } else if (url.startsWith("yy://")) {
            // Ask the page for its pending message queue, only on the main thread
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                FetchQueueCallback callback = new FetchQueueCallback(webView);
                webView.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
                webView.responseCallbacks.put("javascript:WebViewJavascriptBridge._fetchQueue();"
                        .replace("javascript:WebViewJavascriptBridge.", "").replaceAll("\\(.*\\);", ""), callback);
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
