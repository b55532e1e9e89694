package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BasicOkCancelDialog;
import com.lib.basiclib.widget.dialog.BaseDialog;

/**
 * The cancel button of a dialog: an ok/cancel dialog first runs its cancel callback when one is set;
 * then the dialog (also the end-cooperation one) closes.
 */
public final class CancelClickListener2 implements View.OnClickListener {
    public final BaseDialog dialog;

    public CancelClickListener2(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog instanceof BasicOkCancelDialog) {
            CancelableCallback callback = ((BasicOkCancelDialog) dialog).getDialogCallback();
            if (callback != null) {
                callback.onCancel();
            }
        }
        dialog.dismiss();
    }
}
