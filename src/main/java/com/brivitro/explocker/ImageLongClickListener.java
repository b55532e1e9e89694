/*
 * Handles a long press in a web page by reading the web view's hit-test result and, when it is
 * non-empty, showing an image dialog for it. The dialog is created on the fragment's first
 * qualifying press and reused after that, and any failure is printed and swallowed.
 */
package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.View;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebFragment;

import java.util.Objects;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final WebFragment fragment;

    public ImageLongClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        WebFragment webFragment = this.fragment;
        Objects.requireNonNull(webFragment);
        try {
            String hitTestResult = webFragment.webView.getHitTestResult();
            if (!TextUtils.isEmpty(hitTestResult)) {
                // The cast assumes the host activity is a WebActivity; a failing cast ends up in
                // the catch below.
                if (webFragment.imageShareDialog == null) {
                    webFragment.imageShareDialog = new DialogState((WebActivity) webFragment.getActivity());
                }
                webFragment.imageShareDialog.showImageDialog(hitTestResult);
                // Both paths return false, so the long press is never reported as consumed.
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
