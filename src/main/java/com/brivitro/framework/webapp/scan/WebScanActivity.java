/*
 * Hosts a code scanner, with an optional web page layered over it in the same container,
 * configured from intent extras in initFromBundle. Without a WEB_SCAN_URL, a scan result goes back
 * to the caller as the activity result and the screen finishes. With one, a WebFragment reports
 * its web view back through the WebViewEventListener callbacks. The web view stays hidden until
 * the page finishes loading, and scan results reach the page's handler only while the static
 * scanStarted flag is set.
 */
package com.brivitro.framework.webapp.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.Result;
import com.brivitro.explocker.ResultCallback;
import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.IdResources;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.ScanContinueCallback;
import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.framework.scan.ScanFragment;
import com.brivitro.framework.scan.ViewfinderView;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;
import com.brivitro.framework.webapp.databinding.ActivityWebScanBinding;
import com.brivitro.framework.webapp.ui.H5AbstractActivity;
import com.brivitro.framework.webapp.ui.viewmodel.BaseViewModel;

public class WebScanActivity extends H5AbstractActivity<ActivityWebScanBinding, BaseViewModel>
    implements ResultCallback, WebViewEventListener, ViewfinderView.ScanPreviewDrawListener {

    /**
     * 为true时才把扫码结果回传给网页
     */
    public static boolean scanStarted;
    /**
     * 扫码事件名称
     */
    public String event;
    /**
     * 扫码回调地址
     */
    public String url;
    /**
     * 扫码镜头距离顶部偏移  0-top 1-center 2-bottom
     */
    public int position;
    /**
     * 透明度
     */
    public float opacity;

    public boolean hideTitleBar;

    public ScanFragment scanFragment;

    public boolean scanFlag;

    /**
     * 扫描框位置已拼到网页地址上（ViewfinderView 只拼一次）
     */
    public boolean frameReported;

    @Override
    public void initPage(Bundle savedInstanceState) {
        initFromBundle(getIntent().getExtras());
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

    public void setWebView(ZTOBridgeWebView webView) {
        webView.setVisibility(View.GONE);
        webView.setBackgroundColor(Color.TRANSPARENT);
        this.webView = webView;
    }

    public ZTOBridgeWebView webView;

    public boolean noUrl;

    @Override
    public int getLayoutId() {
        return LayoutRes3.activity_web_scan;
    }

    public void initFromBundle(Bundle extras) {
        // Cleared on each start so that a flag left set by an earlier screen does not forward
        // results to this page.
        scanStarted = false;
        url = extras.getString("WEB_SCAN_URL");
        noUrl = TextUtils.isEmpty(url);

        // Missing extras read as 0, 0, null and false, which gives a fully visible scanner frame
        // placed at the top.
        opacity = extras.getFloat("WEB_SCAN_OPACITY");
        position = extras.getInt("WEB_SCAN_POSITION");
        event = extras.getString("WEB_SCAN_EVENT");
        hideTitleBar = extras.getBoolean("WEB_SCAN_HIDE_TITLE_BAR");

        binding.setHidden(hideTitleBar);
        if (hideTitleBar) {
            // With the title bar hidden, padding on the content root is removed so the layout
            // reaches the top edge.
            ViewGroup contentView = this.findViewById(android.R.id.content);
            contentView.setPadding(0, 0, 0, 0);
        }

        ScanFragment scanFragment = new ScanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SCAN_CODE_TYPE", 2);
        scanFragment.setArguments(bundle);
        this.scanFragment = scanFragment;
        scanFragment.previewDrawListener = this;
        scanFragment.scanCallback = this;
        // The scanner's alpha is the inverse of the requested opacity; for example, opacity 0.3
        // gives viewAlpha 0.7.
        scanFragment.viewAlpha = 1F - opacity;
        // Position 0 maps to offset 1 and position 2 to offset 9. Every other value, including 1,
        // maps to offset 5.
        scanFragment.scanOffset = position == 0 ? 1 : (position == 2 ? 9 : 5);
        getSupportFragmentManager().beginTransaction().add(IdRes2.fl_web_scan, scanFragment).commit();

        if (!noUrl) {
            WebFragment webFragment = new WebFragment();
            // With this activity as the listener, the fragment reports its web view and page
            // events here, so setWebView and showWebView run.
            webFragment.setupListener = this;
            Bundle webBundle = new Bundle();
            webBundle.putBoolean("scan", true);
            webFragment.setArguments(webBundle);
            // Added after the scanner into the same container, so the page is drawn above the
            // camera preview.
            getSupportFragmentManager().beginTransaction().add(IdRes2.fl_web_scan, webFragment).commit();
        }
    }

    /**
     * px转为dip
     */
    public final int dpToPx(float dip) {
        float density = getResources().getDisplayMetrics().density;
        // Divides by density, so it actually converts pixels to dips with rounding: 300 px at
        // density 3.0 gives 100.5, truncated to 100.
        return (int)(dip / density + 0.5F);
    }

    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    public void onError(int errCode, String reason) {

    }

    @Override
    public void onResult(Result result) {
        // Without a page, the text and the url value, which is null or empty here, go back to the
        // caller. Execution does not return here and continues into the preview restart below.
        if (noUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_SCAN_RESULT", result.getText());
            bundle.putString("WEB_SCAN_URL", url);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
        // If the capture handler exists, a restart_preview message 100 ms later resumes the
        // scanner, so scanning continues after each result.
        Handler handler = scanFragment.captureHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(IdResources.restart_preview, 100L);
        }

        if (!scanStarted) {
            return;
        }
        // Clearing the flag before calling the page means each result is forwarded only once until
        // scanStarted is set again.
        scanStarted = false;
        webView.callHandler(event, result.getText(), ScanContinueCallback.INSTANCE);
    }

    public int getTitleBarHeight() {
        return 0;
    }
}
