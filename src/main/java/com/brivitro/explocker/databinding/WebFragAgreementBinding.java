/*
 * Holds the agree and disagree buttons and the web view of an agreement page, with a bindable
 * presenter. The subclass implements setPresenter and wires the presenter to both buttons.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ViewClickWrapper;

public abstract class WebFragAgreementBinding extends ViewDataBinding {

    // Fields
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnDisagree;
    @NonNull
    public final WebView webView;
    /**
     * Set only through setPresenter, which the subclass also calls from setVariable with id 8.
     */
    @Bindable
    public ViewClickWrapper presenter;

    /**
     * The name the screen reads the web view under.
     */
    @NonNull
    public final WebView wv;

    /**
     * linBottom is accepted so that the argument order matches the bindings array, but it is not
     * stored.
     */
    public WebFragAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnAgree
            , android.widget.Button btnDisagree
            , android.widget.LinearLayout linBottom
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.webView = webView;
        // wv and webView point to the same instance, so code may use either name.
        this.wv = this.webView;
    }

    public abstract void setPresenter(@Nullable ViewClickWrapper Presenter);
}
