/*
 * Click listener that forwards a button click to a confirm listener, passing the dialog held by
 * the controller's weak reference.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zdialog.ZTPDialogController;

public class DialogButtonClickListener implements View.OnClickListener {
    public final ZTPDialogController controller;
    public final BaseDialog2.ConfirmDialogClickListener listener;

    public DialogButtonClickListener(ZTPDialogController controller, BaseDialog2.ConfirmDialogClickListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Skips the call when there is no dialog reference or no listener; the referenced dialog
        // may already be cleared, so the listener can receive null.
        if (controller.dialogRef != null && listener != null) {
            listener.onClick(controller.dialogRef.get());
        }
    }

}
