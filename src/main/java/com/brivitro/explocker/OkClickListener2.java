/*
 * Click handler for a dialog's confirm button that notifies the dialog's callback and then closes
 * the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog;

/**
 * Runs the dialog's confirm callback when one is set.
 */
public final class OkClickListener2 implements View.OnClickListener {
    public final BasicOkCancelDialog dialog;

    public OkClickListener2(BasicOkCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BasicOkCancelDialog dialog = this.dialog;
        CancelableCallback callback = dialog.getDialogCallback();
        if (callback != null) {
            callback.onConfirm();
        }
        // Runs whether or not a callback is set, and only after onConfirm returns. If onConfirm
        // throws, the dialog is not dismissed.
        dialog.dismiss();
    }
}
