package com.brivitro.framework.idcard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.framework.webapp.FragmentSwitcher;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

/**
 * The continuous ID-card scan screen: the page (extra "url") runs in a web container over the
 * card preview area and talks to the app through the bridge (closeScanIdCards closes the screen).
 * A subclass takes the page's web view, shows it once the page has loaded and handles a failed
 * load.
 */
public abstract class IDCardPreviewActivity extends AppCompatActivity implements WebViewEventListener {
    public WebFragment webFragment;

    public abstract void setWebView(ZTOBridgeWebView webView);

    public abstract void onError(int errCode, String reason);

    public abstract void showWebView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        webFragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", getIntent().getStringExtra("url"));
        webFragment.setArguments(arguments);
        webFragment.transparentBackground = true;
        webFragment.setupListener = this;
        FragmentSwitcher.switchFragment(getSupportFragmentManager(), root.getId(), webFragment);
    }

    @Override
    public void onWebViewCreated(ZTOBridgeWebView webView) {
        setWebView(webView);
    }

    @Override
    public void onReceivedError(int errorCode, String description) {
        onError(errorCode, description);
    }

    @Override
    public void onPageStarted(ZTOBridgeWebView view) {
    }

    @Override
    public void onPageFinished() {
        showWebView();
    }

    public void close() {
        finish();
    }
}
