/*
 * Runs a full-screen camera scanner built on the HMS scan kit's RemoteView, optionally with a web
 * page layered above it in continuous mode. onCreate reads continuous, url and interval from the
 * saved state or the launch extras. It then builds the RemoteView, whose create, start, resume,
 * pause, stop and destroy steps follow the activity's. In continuous mode with a non-empty url, it
 * hands a web fragment to a task posted on the finder view. The page controls the screen through
 * EventBus ScanCodeEvents and through the cancelScanCode handler consulted on back.
 */
package com.brivitro.framework.webapp.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.RemoteView;
import com.brivitro.explocker.IdRes2;
import com.brivitro.explocker.FlashLightClickListener;
import com.brivitro.explocker.LayoutRes3;
import com.brivitro.explocker.BrowserNavigator;
import com.brivitro.explocker.WebViewEventListener;
import com.brivitro.explocker.ScanCloseClickListener;
import com.brivitro.explocker.ScanFinderRefreshTask;
import com.brivitro.explocker.ScanFragmentRunnable;
import com.brivitro.explocker.ScanResultCallback;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;
import com.brivitro.framework.webapp.bridge.bean.callhandler.ScanCodeEvent;
import com.brivitro.framework.webapp.scan.widget.ZWACenterFinderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ZWAScanActivity extends AppCompatActivity implements WebViewEventListener {

    public boolean continuous;
    public String url;
    public long interval;

    /**
     * Set and cleared by ScanCodeEvent types 0 and 1 in onMainEvent.
     */
    public boolean scanReady = false;
    public long lastScanTime;

    public ZWACenterFinderView finderView;

    public ZTOBridgeWebView webView;

    /**
     * A null url is stored as null, and onCreate's getString with a default turns it into an empty
     * string, so no web page is added.
     */
    public static Intent createIntent(Context context, boolean continuous, @Nullable String url, long interval) {
        Intent intent = new Intent(context, ZWAScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("continuous", continuous);
        bundle.putString("url", url);
        bundle.putLong("interval", interval);
        intent.putExtras(bundle);
        return intent;
    }

    public void setWebView(ZTOBridgeWebView webView) {
        this.webView = webView;
        webView.setVisibility(View.GONE);
        this.webView.setWebViewBackgroundColor(Color.TRANSPARENT);
    }

    public void onError(int errCode, String reason) {

    }

    public void showWebView() {
        if (this.webView != null) {
            this.webView.setVisibility(View.VISIBLE);
        }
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

    public void onCancelScanCode(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A reply without canCancel counts as true, while canCancel set to false keeps the
            // scanner open. super.onBackPressed bypasses the override, which would otherwise ask
            // the page again.
            boolean canCancel = jsonObject.optBoolean("canCancel", true);
            if (canCancel) {
                super.onBackPressed();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON closes the screen as if cancelling were allowed.
            e.printStackTrace();
            super.onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // The page decides only for a continuous scan that already has a web view; its reply
        // arrives in onCancelScanCode.
        if (this.continuous && this.webView != null) {
            webView.callHandler("cancelScanCode", "", this::onCancelScanCode);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes3.zwa_activity_scan);

        Window win = getWindow();
        int version = Build.VERSION.SDK_INT;

        // The status bar is made non-translucent but transparent, and the layout flags let content
        // extend under it. The API 21 checks guard calls that older versions lack.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (version >= 21) {
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        //状态栏背景颜色
        if (version >= 21) {
            win.setStatusBarColor(Color.TRANSPARENT);
        }
        // 沉浸
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ImageView imgFlashLight = (ImageView)this.findViewById(IdRes2.img_flash_light);
        imgFlashLight.setOnClickListener(new FlashLightClickListener(this, imgFlashLight));

        View v = findViewById(IdRes2.img_scan_close);
        v.setOnClickListener(new ScanCloseClickListener(this));

        finderView = findViewById(IdRes2.finderView);
        // Posting defers the refresh until the view's queue runs it, after onCreate has returned.
        finderView.post(new ScanFinderRefreshTask(this));

        Bundle bundle = null;
        // Saved state written by onSaveInstanceState takes precedence over the launch extras. With
        // neither, the activity finishes and remoteView stays null, which is why each lifecycle
        // forward checks it.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }

        if (bundle != null) {
            remoteView = new RemoteView.Builder().setContext(this).setContinuouslyScan(true).setFormat(0).build();
            remoteView.onCreate(savedInstanceState);
            remoteView.setOnResultCallback(new ScanResultCallback(this));
            FrameLayout frameLayout = this.findViewById(IdRes2.fl_scan);
            frameLayout.addView(remoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            url = bundle.getString("url", "");
            continuous = bundle.getBoolean("continuous", false);
            // Absent values default to an empty url, single-shot mode and an interval of 1.
            interval = bundle.getLong("interval", 1);
            if (continuous && !TextUtils.isEmpty(url)) {
                WebFragment fragment = null;
                try {
                    // The fragment class configured on BrowserNavigator is created reflectively.
                    // Any failure, including a class that is not a WebFragment, falls back to a
                    // plain WebFragment.
                    fragment = (WebFragment) BrowserNavigator.getInstance().fragmentClass.newInstance();
                } catch (Throwable e) {
                    e.printStackTrace();
                    fragment = new WebFragment();
                }
                fragment.setupListener = this;
                // setupListener routes the fragment's web view callbacks here; the fragment itself
                // is handed to a runnable posted to the finder view.
                finderView.post(new ScanFragmentRunnable(this, fragment));
            }

        } else {
            this.finish();
        }
    }

    public RemoteView remoteView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription taken in onCreate, so no ScanCodeEvent reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ScanCodeEvent event) {
        // Events are delivered on the main thread. Type 0 marks the scanner ready, 1 marks it not
        // ready, 2 closes the screen, and any other type is ignored.
        switch (event.type) {
            case 0:
                scanReady = true;
                break;
            case 1:
                scanReady = false;
                break;
            case 2:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same three keys that createIntent writes, so a recreated activity restores
        // its mode, url and interval from this bundle.
        outState.putBoolean("continuous", continuous);
        outState.putString("url", url);
        outState.putLong("interval", interval);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

}
