/*
 * Handles a click on a dialog's negative button. It first hands the dialog held in the
 * controller's reference to the cancel listener's onShow, then dismisses the dialog holder.
 */
package com.brivitro.explocker;

import android.view.View;

/**
 * The negative button of a framework/dialog ZTPDialog: tells its listener, then closes the dialog.
 */
public final class NegativeClickListener implements View.OnClickListener {
    public final DialogController controller;
    public final DialogBase dialogHolder;
    public final DialogBase.DialogCancelListener callback;

    public NegativeClickListener(DialogController controller, DialogBase dialogHolder, DialogBase.DialogCancelListener callback) {
        this.controller = controller;
        this.dialogHolder = dialogHolder;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // With no dialog holder the click does nothing, not even the listener call. The listener
        // is told before the dismiss.
        if (dialogHolder != null) {
            if (callback != null) {
                callback.onShow(controller.dialogRef.get());
            }
            dialogHolder.dismiss();
        }
    }
}
