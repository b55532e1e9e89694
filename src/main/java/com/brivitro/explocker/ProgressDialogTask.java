/*
 * Runnable that swaps whatever dialog a DialogPresenter holds for a loading dialog showing the
 * given message. Nothing happens once the presenter's activity is finishing. Otherwise it hides
 * the soft keyboard and dismisses the current dialog. It then builds a ZTPProgressBar and copies
 * the bar's settings into a ZTPDialog.Builder. The created dialog is stored on both the bar and
 * the presenter.
 */
package com.brivitro.explocker;

import android.app.Activity;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.dialog.ZTPDialog;
import com.brivitro.framework.dialog.ZTPProgressBar;

public final class ProgressDialogTask implements Runnable {
    public final DialogPresenter presenter;
    public final String message;
    public final boolean cancelable;

    public ProgressDialogTask(DialogPresenter dialogPresenter, String message, boolean cancelable) {
        this.presenter = dialogPresenter;
        this.message = message;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        DialogPresenter dialogPresenter = this.presenter;
        String message = this.message;
        boolean cancelable = this.cancelable;
        if (!dialogPresenter.activity.isFinishing()) {
            BridgeUtil.hideSoftKeyboard(dialogPresenter.activity);
            // The old dialog is dismissed before the new one is stored on the presenter, so the
            // reference to it is not simply overwritten.
            dialogPresenter.dismiss();
            Activity activity = dialogPresenter.activity;
            ZTPProgressBar bar = new ZTPProgressBar(activity);
            bar.width = LayoutRes4.ztp_loading_layout;
            bar.message = new LoadingMessage(message);
            bar.cancelable = cancelable;
            bar.progress = 0.5f;
            ZTPDialog.Builder builder = new ZTPDialog.Builder(bar.context);
            // The bar's width field holds the loading layout resource assigned above; here it
            // becomes the builder's layoutId.
            int i = bar.width;
            DialogController.Params params = builder.params;
            params.layoutId = i;
            builder.listener = new LoadingContent(bar);
            params.cancelable = bar.cancelable;
            params.progress = bar.progress;
            ZTPDialog d = builder.create();
            bar.dialog = d;
            dialogPresenter.dialog = d;
        }
    }
}
