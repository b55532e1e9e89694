/*
 * Connects a WebFragment to the web view's chrome events by reading and writing the fragment's
 * fields directly. Page progress drives injection of the JavaScript bridge from an asset and the
 * flush of queued startup messages. Titles are filtered before they are shown or reported as
 * errors, and full-screen views go into the binding's container in landscape. File chooser
 * requests lead to the camera, a camera/album sheet or a generic content picker.
 */
package com.brivitro.explocker;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.databinding.FragmentWebBinding;
import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;

public class WebViewChromeClient extends WebChromeClient {
    public final WebFragment fragment;

    public WebViewChromeClient(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        PageEventListener pageEventListener = this.fragment.pageLoadListener;
        if (pageEventListener != null) {
            pageEventListener.onProgressChanged(newProgress);
        }
        // Inject the JS bridge once the page is mostly loaded, then flush queued startup messages
        if (newProgress >= 80 && !this.fragment.bridgeInjected) {
            // The script asset is read only while BridgeUtil.scriptCache is null, so later
            // injections reuse the cached text. Nothing is loaded when the inner WebView is null.
            WebView innerWebView = this.fragment.webView.webView;
            if (innerWebView != null) {
                if (BridgeUtil.scriptCache == null) {
                    BridgeUtil.scriptCache = BridgeUtil.readAssetText(innerWebView.getContext(), "WebViewJavascriptBridge.js");
                }
                innerWebView.loadUrl(new StringBuilder("javascript:").append(BridgeUtil.scriptCache).toString());
            }
            // Messages are dispatched in list order and the list is then nulled, so each is sent
            // at most once. jsReady and bridgeInjected are set even if no script was loaded.
            if (this.fragment.webView.getStartupMessage() != null) {
                for (BridgeMessage startupMessage : this.fragment.webView.getStartupMessage()) {
                    this.fragment.webView.dispatchToJs(startupMessage);
                }
                this.fragment.webView.setStartupMessage(null);
            }
            this.fragment.jsReady = true;
            this.fragment.bridgeInjected = true;
            return;
        }
        // Reached for progress below 80 and for any callback after injection, so the flag toggles.
        // Example: progress 50, 85, 100 injects at 85, then 100 clears the flag, and a later value
        // of 80 or more injects again.
        this.fragment.bridgeInjected = false;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Fragment.getResources below needs an attached fragment, so titles that arrive while
        // detached are dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(title) && !title.startsWith("http") && !title.contains("127.0.0.1")) {
                // The ternary equals matches || isValidUrl, so a URL-like title is also blanked
                // and never stored as pageName.
                if (!Patterns.WEB_URL.matcher(title).matches() ? URLUtil.isValidUrl(title) : true) {
                    PageEventListener pageEventListener = this.fragment.pageLoadListener;
                    if (pageEventListener != null) {
                        pageEventListener.onPageTitleChanged("");
                        return;
                    }
                    return;
                } else {
                    this.fragment.pageName = title;
                    PageEventListener pageEventListener = this.fragment.pageLoadListener;
                    if (pageEventListener != null) {
                        pageEventListener.onPageTitleChanged(title);
                    }
                    // Entries are tried in order. The first entry the title contains reports an
                    // ERROR with the title in all three text slots plus the page URL, and the scan
                    // stops there.
                    for (String errorText : this.fragment.getResources().getStringArray(ArrayRes.web_page_error)) {
                        if (title.contains(errorText)) {
                            this.fragment.reportWebError(title, title, title, webView.getUrl(), ErrorLevelEnum.ERROR);
                            return;
                        }
                    }
                    return;
                }
            }
            PageEventListener pageEventListener = this.fragment.pageLoadListener;
            if (pageEventListener != null) {
                pageEventListener.onPageTitleChanged("");
            }
            return;
        } catch (Throwable e) {
            this.fragment.onLoadError(e);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Only one custom view is shown at a time, so a second request is refused at once through
        // its own callback.
        if (this.fragment.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.fragment.customView = view;
        this.fragment.customView.setVisibility(View.VISIBLE);
        this.fragment.customViewCallback = customViewCallback;
        ((FragmentWebBinding) this.fragment.binding).customViewContainer.addView(this.fragment.customView);
        ((FragmentWebBinding) this.fragment.binding).customViewContainer.setVisibility(View.VISIBLE);
        ((FragmentWebBinding) this.fragment.binding).customViewContainer.bringToFront();
        // Landscape is forced after the view is attached, and undoing both is left to
        // fragment.hideCustomView.
        this.fragment.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        this.fragment.hideCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The fragment and the FileChooser helper both keep the callback, and every branch returns
        // true to claim the request.
        this.fragment.fileChooserCallback = filePathCallback;
        FileChooser fileChooserHelper = this.fragment.activityResultHandler;
        fileChooserHelper.uploadCallback = filePathCallback;
        boolean t = false;
        String[] acceptTypes = new String[0];
        // Below API 21 acceptTypes stays empty, so those devices always get the generic picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }
        // Only a non-empty list of image types gets the camera/album picker
        if (acceptTypes != null && acceptTypes.length != 0) {
            int length = acceptTypes.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (!acceptTypes[i].contains("image")) {
                        break;
                    }
                    i++;
                } else {
                    // t is true only when every type contains "image". For example, image/png with
                    // image/jpeg gives true, while image/png with video/mp4 breaks at the second
                    // type.
                    t = true;
                    break;
                }
            }
        }
        if (t) {
            // With capture enabled, the camera opens directly with code 11110. Otherwise a
            // non-cancelable sheet forces a choice of camera, album or cancel.
            t = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && fileChooserParams.isCaptureEnabled();
            if (t) {
                fileChooserHelper.launchCamera(11110);
            } else {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fileChooserHelper.activity);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setContentView(LayoutRes3.dialog_choose_picker_type);
                bottomSheetDialog.findViewById(IdRes2.textView_camera).setOnClickListener(new CameraClickListener(fileChooserHelper, bottomSheetDialog));
                bottomSheetDialog.findViewById(IdRes2.textView_open_album).setOnClickListener(new AlbumClickListener(fileChooserHelper, bottomSheetDialog));
                bottomSheetDialog.findViewById(IdRes2.textView_cancel).setOnClickListener(new CancelClickListener(fileChooserHelper, bottomSheetDialog));
                bottomSheetDialog.show();
            }
        } else {
            // Non-image requests open a picker for any openable MIME type, with request code
            // 11103.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            fileChooserHelper.activity.startActivityForResult(intent, 11103);
        }
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                consoleMessage.message();
            } else {
                consoleMessage.message();
            }
            // On this exact text, the second bridge asset is read on every match without using the
            // cache, and it is loaded into the inner WebView.
            if (TextUtils.equals(consoleMessage.message(), "Uncaught TypeError: Cannot read property 'appendChild' of null")) {
                WebView innerWebView = this.fragment.webView.webView;
                if (innerWebView != null) {
                    innerWebView.loadUrl("javascript:" + BridgeUtil.readAssetText(innerWebView.getContext(), "WebViewJavascriptBridge2.js"));
                }
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
