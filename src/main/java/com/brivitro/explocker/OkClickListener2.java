package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog;

/**
 * Runs the dialog's OK listener when one is set.
 */
public final class OkClickListener2 implements View.OnClickListener {
    public final BasicOkCancelDialog dialog;

    public OkClickListener2(BasicOkCancelDialog basicOkCancelDialog) {
        this.dialog = basicOkCancelDialog;
    }

    @Override
    public final void onClick(View view) {
        BasicOkCancelDialog dialog = this.dialog;
        int companion = BasicOkCancelDialog.Companion;
        OkListener okListener = dialog.okListener;
        if (okListener != null) {
            okListener.onOk();
        }
        // The dialog is dismissed whether or not a listener ran.
        dialog.dismiss();
    }
}
