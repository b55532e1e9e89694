package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog;
import com.lib.basiclib.widget.dialog.BaseDialog;

/**
 * The cancel button of a dialog: for an ok/cancel dialog, runs its cancel callback when one is set,
 * then closes the dialog; for another dialog (the end-cooperation one), closes it.
 */
public final class CancelClickListener2 implements View.OnClickListener {
    public final BasicOkCancelDialog dialog;
    public final BaseDialog storeEndDialog;

    public CancelClickListener2(BasicOkCancelDialog basicOkCancelDialog) {
        this.dialog = basicOkCancelDialog;
        this.storeEndDialog = null;
    }

    public CancelClickListener2(BaseDialog storeEndCooperationDialog) {
        this.dialog = null;
        this.storeEndDialog = storeEndCooperationDialog;
    }

    @Override
    public final void onClick(View view) {
        if (storeEndDialog != null) {
            storeEndDialog.dismiss();
            return;
        }
        CancelableCallback callback = dialog.getDialogCallback();
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dismiss();
    }
}
