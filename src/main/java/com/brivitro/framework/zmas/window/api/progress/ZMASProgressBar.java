/*
 * Collects progress-dialog settings through chained setters and builds a ZTPDialog from them only
 * when show() is called. Each setter just stores a field and returns this, so a setting must be
 * made before show() to reach the dialog that show() builds. show() copies the layout, width mode,
 * cancel flag and dim amount into the builder's params and keeps the created dialog so that
 * dismiss() can close it. The bind listener is called from the dialog's show callback with that
 * callback's view, so callers can fill in the layout's children.
 */
package com.brivitro.framework.zmas.window.api.progress;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.brivitro.explocker.SizeMode;
import com.brivitro.framework.zdialog.ZTPDialog;
import com.brivitro.framework.zdialog.ZTPDialogController;

public final class ZMASProgressBar {

    private final Context context;
    private ZTPDialog dialog;
    private boolean cancelable;
    private int layoutRes;
    private float dimAmount;
    private OnBindProgressChildViewListener onBindChildViewListener;

    public ZMASProgressBar(Context context) {
        this.context = context;
    }

    /**
     * Does nothing until show() has run, because dialog stays null until then.
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public ZMASProgressBar setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ZMASProgressBar setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public ZMASProgressBar setOnBindChildViewListener(OnBindProgressChildViewListener onBindChildViewListener) {
        this.onBindChildViewListener = onBindChildViewListener;
        return this;
    }

    public ZMASProgressBar setProgressView(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public ZMASProgressBar show() {
        ZTPDialog.Builder builder = new ZTPDialog.Builder(context);
        int layoutRes = this.layoutRes;
        ZTPDialogController.ZTPDialogParams params = builder.params;
        params.layoutRes = layoutRes;
        params.widthMode = SizeMode.WRAP_CONTENT;
        // The listener field is read when the callback fires, not when show() runs, so a listener
        // set after show() but before the callback fires is still used.
        params.onShowListener = (dialog, view) -> {
            OnBindProgressChildViewListener onBindChildViewListener = this.onBindChildViewListener;
            if (null != onBindChildViewListener) {
                onBindChildViewListener.bindChildView(view);
            }
        };
        params.cancelable = cancelable;
        // One flag sets both cancelable and canceledOnTouchOutside, so the two cannot differ.
        params.canceledOnTouchOutside = cancelable;
        params.dimAmount = dimAmount;
        // Each call builds a new dialog and replaces the stored one, and dismiss() reaches only
        // the latest.
        dialog = builder.create();
        return this;
    }

    public interface OnBindProgressChildViewListener {
        void bindChildView(View view);
    }
}
