package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog;

/**
 * Runs the dialog's cancel callback when one is set.
 */
public final class CancelClickListener2 implements View.OnClickListener {
    public final BasicOkCancelDialog dialog;

    public CancelClickListener2(BasicOkCancelDialog basicOkCancelDialog) {
        this.dialog = basicOkCancelDialog;
    }

    @Override
    public final void onClick(View view) {
        CancelableCallback callback = dialog.getDialogCallback();
        if (callback != null) {
            callback.onCancel();
        }
        // The dialog is dismissed whether or not a callback ran.
        dialog.dismiss();
    }
}
