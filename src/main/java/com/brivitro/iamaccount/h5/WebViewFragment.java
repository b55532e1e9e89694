/*
 * Loads the URL from the fragment arguments in a WebView. When a verify token is given, it passes
 * a page's verification result to the callback stored under that token in a static map. onCreate
 * looks the callback up, and onCreateView wires the toolbar, progress bar, pull-to-refresh and,
 * only when there is a callback, a JavaScript bridge. A success calls onVerified and finishes the
 * activity; a finish without one makes onDestroy drop the entry and call onCanceled.
 */
package com.brivitro.iamaccount.h5;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brivitro.explocker.JsonUtil;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.StringIds;
import com.brivitro.explocker.VerifyCallback;
import com.brivitro.iamaccount.BaseFragment;
import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.databinding.IamaccountWebviewBinding;

import java.util.HashMap;
import java.util.Map;

public class WebViewFragment extends BaseFragment {
    /**
     * Keyed by verify token and shared by all instances; entries are only read and removed here.
     */
    public static final Map<String, VerifyCallback> verifyCallbacks = new HashMap<>();
    public IamaccountWebviewBinding binding;
    public String verifyId;
    /**
     * Nulled after success and in onDestroy, so a null means the result is settled and later
     * bridge calls do nothing.
     */
    public VerifyCallback verifyCallback;

    @Override
    public boolean onBackPressed() {
        // binding is null after onDestroyView, so this check keeps a destroyed WebView from being
        // touched.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        verifyId = args.getString("KEY_VERIFY_TOKEN");
        // Without a token, verification stays off; a token with no stored callback could never be
        // answered, so the activity is closed.
        if (!TextUtils.isEmpty(verifyId)) {
            verifyCallback = verifyCallbacks.get(verifyId);
            if (verifyCallback == null) {
                getActivity().finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // title
        final Toolbar toolbar;
        if (getActivity() instanceof GenericActivity) {
            toolbar = ((GenericActivity) getActivity()).toolbar;
            toolbar.setTitle(StringIds.iamaccount_webview_title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else {
            toolbar = null;
        }
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.iamaccount_webview, null, false);
        // javascript
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // chrome client
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (toolbar != null) {
                    toolbar.setTitle(title);
                }
            }
        });
        // webview client
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 验证
                if (verifyCallback != null) {
                    // Defines window.onVerifySuccess on each finished page; it stringifies its
                    // argument and sends it to verify_bridge, which expects an object with a
                    // primitive verifyId, e.g. {verifyId: "abc"} arrives as {"verifyId":"abc"} and
                    // yields "abc". The catch keeps the page running when no bridge exists.
                    String js = "javascript:window.onVerifySuccess = function onVerifySuccess(verifyId) {" +
                            "console.log('begin');try {window.verify_bridge.onVerifySuccess(JSON.stringify(verifyId));} catch(err) {console.log('The native context does yet exist');}}";
                    binding.webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
        // 验证
        if (verifyCallback != null) {
            // Only added when onCreate found a callback, so without a token there is no bridge
            // object.
            binding.webView.addJavascriptInterface(new VerifyBridge(), "verify_bridge");
        }
        // swipe refresh
        binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Lets the pull start only at the top of the page; -1 asks whether the page can
                // still scroll up.
                return binding.webView.canScrollVertically(-1);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webView.reload();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // load
        String url = getArguments().getString("KEY_URL");
        binding.webView.loadUrl(url);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a finishing activity ends the verification; otherwise the map entry stays, so a
        // recreated fragment can find it again in onCreate.
        if (getActivity().isFinishing()) {
            if (!TextUtils.isEmpty(verifyId)) {
                verifyCallbacks.remove(verifyId);
            }
            if (verifyCallback != null) {
                // Non-null only if no success was delivered, so this fragment does not report both
                // a success and a cancel.
                verifyCallback.onCanceled();
            }
        }
        verifyCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.webView.destroy();
        binding = null;
    }

    private boolean isTrustedUrl(String url) {
        if (url == null) return false;
        Uri page = Uri.parse(url);
        Uri start = Uri.parse(getArguments().getString("KEY_URL"));
        return TextUtils.equals(page.getScheme(), start.getScheme())
                && TextUtils.equals(page.getHost(), start.getHost())
                && page.getPort() == start.getPort();
    }

    public class VerifyBridge {
        @JavascriptInterface
        public void onVerifySuccess(String jsonString) {
            if (verifyCallback == null) return;
            final JsonObject json = JsonUtil.parseToEntity(jsonString, JsonObject.class);
            if (json == null) return;
            final JsonElement verifyIdElement = json.get("verifyId");
            if (verifyIdElement == null || !verifyIdElement.isJsonPrimitive()) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rechecked on the UI thread because the fragment may have been destroyed or
                    // the page changed since posting; the current page must share the start URL's
                    // scheme, host and port.
                    if (verifyCallback == null || binding == null || !isTrustedUrl(binding.webView.getUrl())) return;
                    verifyCallback.onVerified(verifyIdElement.getAsString());
                    // Cleared before finishing so onDestroy does not also call onCanceled.
                    verifyCallback = null;
                    getActivity().finish();
                }
            });
        }
    }
}
