/*
 * Hosts a WebFragment inside a React Native view exposed as ZWebView. createViewInstance inflates
 * a layout with a fragment container plus loading and error views. The source prop builds a new
 * WebFragment with url and URL-encoded downloadUrl arguments, then swaps it into the container on
 * a later pass through the current AppCompatActivity's fragment manager. The webFragment and
 * loaded fields belong to the manager, so every view it creates shares them, and the goBack,
 * goToHome and reload commands act on the fragment from the latest source call. The fragment is
 * tagged on its view so onDropViewInstance can remove it.
 */
package com.brivitro.framework.zrn.components.brick;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.tencent.smtt.sdk.WebView;
import com.brivitro.explocker.PageEventListener;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.zrn.R;
import com.brivitro.framework.zrn.components.LegoRNViewManager;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ZRNWebView extends LegoRNViewManager<View> {

    /**
     * This is replaced on every setSource call, so receiveCommand always targets the newest
     * fragment, whichever view the command names.
     */
    private WebFragment webFragment;
    /**
     * Each setSource resets this to false, and only the newest fragment's page-status callback
     * sets it to true. Once it is true, needLanuchLoading updates are ignored.
     */
    private boolean loaded;
    /**
     * These command ids are the values published by getCommandsMap and matched by the literal
     * cases in receiveCommand.
     */
    private static final int goBack = 0;
    private static final int goToHome = 1;
    private static final int reload = 2;

    @Override
    @NonNull
    public String getName() {
        return "ZWebView";
    }

    @Override
    @NonNull
    public View createViewInstance(@NonNull ThemedReactContext context) {
        return LayoutInflater.from(context).inflate(R.layout.zrn_webview_layout, null);
    }

    @ReactProp(name = "needLanuchLoading")
    public void setLoadingVisibility(View webViewView, boolean isShow) {
        // After the page has reported its status, a late needLanuchLoading prop cannot show the
        // spinner again.
        if (loaded) {
            return;
        }
        View loading = webViewView.findViewById(R.id.zrnWebLoading);
        loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @ReactProp(name = "source")
    public void setSource(final View webViewView, ReadableMap source) {
        // A new fragment is created, and loaded is cleared, even when the checks below then return
        // early or show the error view.
        webFragment = new WebFragment();
        loaded = false;
        Context context = webViewView.getContext();
        if (context instanceof ThemedReactContext) {
            Activity currentActivity = ((ThemedReactContext) context).getCurrentActivity();
            boolean isActivityDestroy = checkActivityDestroyed(currentActivity);
            if (isActivityDestroy) {
                return;
            }
            // The support fragment manager needs an AppCompatActivity; a null source or any other
            // activity type goes to the error view instead.
            if (source != null && currentActivity instanceof AppCompatActivity) {
                String url = ReadableMapUtil.getString(source, "url");
                String downloadURL = ReadableMapUtil.getString(source, "downloadURL");
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                if (!TextUtils.isEmpty(downloadURL)) {
                    try {
                        downloadURL = URLEncoder.encode(downloadURL, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.getMessage();
                    }
                }
                bundle.putString("downloadUrl", downloadURL);
                // The final copy lets the listener compare itself against the webFragment field
                // and tell whether a newer source has replaced it.
                final WebFragment fragment = webFragment;
                // The listener setup and the fragment transaction run later from the view's
                // message queue, not inside the prop setter.
                webViewView.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.pageLoadListener = new PageEventListener() {
                            @Override
                            public void onPageTitleChanged(String title) {

                            }

                            @Override
                            public void onPageTitleColorChanged(int titleColor) {

                            }

                            @Override
                            public void onPageTitleBackgroundColorChanged(int titleBG) {

                            }

                            @Override
                            public void onPageStatusChanged(boolean isSuccess) {
                                // A stale fragment still updates its own view's loading and error
                                // indicators, but it cannot mark the shared state as loaded.
                                if (fragment == webFragment) {
                                    loaded = true;
                                }
                                // The loading view is hidden on both outcomes, and the error view
                                // is shown only when isSuccess is false.
                                View loading = webViewView.findViewById(R.id.zrnWebLoading);
                                loading.setVisibility(View.GONE);
                                View error = webViewView.findViewById(R.id.zrnWebLoadError);
                                error.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
                                // 页面加载完毕后按当前尺寸重新测量并布局
                                webViewView.measure(View.MeasureSpec.makeMeasureSpec(webViewView.getWidth(), View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(webViewView.getHeight(), View.MeasureSpec.EXACTLY));
                                webViewView.layout(webViewView.getLeft(), webViewView.getTop(), webViewView.getRight(), webViewView.getBottom());
                            }

                            @Override
                            public void onPageListChanged(boolean isShow) {

                            }

                            @Override
                            public void onPageLoadError(int errorCode, String description) {

                            }

                            @Override
                            public void onProgressChanged(int newProgress) {

                            }
                        };
                        fragment.setArguments(bundle);
                        // The tag is what onDropViewInstance reads back; commitAllowingStateLoss
                        // lets the replace go through even after the activity has saved its state.
                        webViewView.setTag(R.id.webContainer, fragment);
                        ((AppCompatActivity) currentActivity).getSupportFragmentManager()
                                .beginTransaction().replace(R.id.webContainer, fragment).commitAllowingStateLoss();
                    }
                });
            } else {
                // This path is reached with a null source or a non-AppCompat activity; the spinner
                // is hidden and the error view shown at once.
                View loading = webViewView.findViewById(R.id.zrnWebLoading);
                loading.setVisibility(View.GONE);
                View error = webViewView.findViewById(R.id.zrnWebLoadError);
                error.setVisibility(View.VISIBLE);
            }
        } else {
            // The view's context is not a ThemedReactContext, so no activity is available to host
            // the fragment.
            View loading = webViewView.findViewById(R.id.zrnWebLoading);
            loading.setVisibility(View.GONE);
            View error = webViewView.findViewById(R.id.zrnWebLoadError);
            error.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onDropViewInstance(@NonNull View view) {
        super.onDropViewInstance(view);
        // The fragment is removed only if it was attached through source and the current activity
        // is an AppCompatActivity that is not destroyed.
        Object tag = view.getTag(R.id.webContainer);
        Context context = view.getContext();
        if (tag instanceof WebFragment && context instanceof ThemedReactContext) {
            Activity activity = ((ThemedReactContext) context).getCurrentActivity();
            if (activity instanceof AppCompatActivity && !checkActivityDestroyed(activity)) {
                ((AppCompatActivity) activity).getSupportFragmentManager()
                        .beginTransaction().remove((WebFragment) tag).commitAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        // A new map is built on every call, and its keys are the command names JavaScript
        // dispatches.
        Map<String, Integer> map = new HashMap<>();
        map.put("goBack", goBack);
        map.put("goToHome", goToHome);
        map.put("reload", reload);
        return map;
    }

    @Override
    public void receiveCommand(@NonNull View view, int commandId, @Nullable ReadableArray args) {
        // The command args are not read by any case.
        super.receiveCommand(view, commandId, args);
        switch (commandId) {
            // Navigates back inside the WebView only when the WebView has history; otherwise the
            // command does nothing.
            case 0:
                //back
                if (null != webFragment) {
                    if (null != webFragment.webView) {
                        if (null != webFragment.webView.webView && webFragment.webView.webView.canGoBack()) {
                            WebView innerWebView = webFragment.webView.webView;
                            if (null != innerWebView) {
                                innerWebView.goBack();
                            }
                        }
                    }
                }
                break;
            // Delegates to the fragment's own goBack instead of the inner WebView, so the result
            // depends on WebFragment.
            case 1:
                //back to home
                if (null != webFragment) {
                    webFragment.goBack();
                }
                break;
            // Reloads the current page of the inner WebView when the fragment and both nested
            // webView fields are set.
            case 2:
                //reload
                if (null != webFragment && null != webFragment.webView && null != webFragment.webView.webView) {
                    webFragment.webView.webView.reload();
                }
                break;
        }
    }
}
