package com.brivitro.explocker;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Lays out a dialog's message once it is measured: one line is centred, several lines read from the left; the
 * listener removes itself after the first pass.
 */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DialogController controller;
    public final TextView contentText;
    public final String title;

    public ContentPreDrawListener(DialogController controller, TextView contentText, String title) {
        this.controller = controller;
        this.contentText = contentText;
        this.title = title;
    }

    @Override
    public boolean onPreDraw() {
        contentText.getViewTreeObserver().removeOnPreDrawListener(this);
        boolean oneLine = contentText.getLineCount() <= 1;
        contentText.setGravity(oneLine && TextUtils.isEmpty(title) ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        return true;
    }
}
