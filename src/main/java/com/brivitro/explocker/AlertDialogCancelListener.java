package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.AlertBaseDialog;

/**
 * The alert dialog's cancel button: the listener, when set, hears onCancel, and the dialog closes.
 */
public final class AlertDialogCancelListener implements View.OnClickListener {
    public final AlertBaseDialog dialog;

    public AlertDialogCancelListener(AlertBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AlertBaseDialog.AlertBaseDialogListener listener = dialog.getListener();
        if (listener != null) {
            listener.onCancel(dialog);
        }
        dialog.dismiss();
    }
}
