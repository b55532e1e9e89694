/*
 * Click handler for one AlertBaseDialog that tells the dialog's listener, if any, that the user
 * confirmed, then closes the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.AlertBaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertBaseDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertBaseDialog dialog = this.dialog;
        int ignored = AlertBaseDialog.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AlertBaseDialog.AlertBaseDialogListener listener = dialog.getListener();
        if (listener != null) {
            listener.onConfirm(dialog);
        }
        // Dismissal comes after onConfirm, so the listener runs while the dialog is still showing,
        // and it happens even when no listener is set.
        dialog.dismiss();

    }

    public AlertDialogClickListener(AlertBaseDialog dialog) {
        this.dialog = dialog;
    }
}
