/*
 * Holds the web view of a plain web page layout under two names, webView and the alias wv. The
 * layout has no bindable variables.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebFragNormalBinding extends ViewDataBinding {

    // Fields
    @NonNull
    public final WebView webView;

    /**
     * The name the screens read the web view under.
     */
    @NonNull
    public final WebView wv;

    public WebFragNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        // Both fields refer to the same instance.
        this.wv = this.webView;
    }
}
