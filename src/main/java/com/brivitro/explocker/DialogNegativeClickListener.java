/*
 * Forwards a click on the negative button to the caller's listener, handing over the dialog that
 * the controller's reference points at.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.zdialog.ZTPDialogController;

/**
 * The negative button of a ZTPDialog: hands the dialog to the caller's listener.
 */
public class DialogNegativeClickListener implements View.OnClickListener {
    public final ZTPDialogController controller;
    public final BaseDialog2.ConfirmDialogClickListener listener;

    public DialogNegativeClickListener(ZTPDialogController controller, BaseDialog2.ConfirmDialogClickListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when the controller has no reference or no listener was given; otherwise
        // whatever the reference returns is passed on, null included.
        if (controller.dialogRef != null && listener != null) {
            listener.onClick(controller.dialogRef.get());
        }
    }
}
