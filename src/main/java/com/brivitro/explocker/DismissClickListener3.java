/*
 * Click handler that, when a DialogBase is present, first gives the optional cancel callback the
 * value held in the controller's dialogRef and then dismisses the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import java.util.Objects;

public final class DismissClickListener3 implements View.OnClickListener {

    public final DialogController dialog;
    public final DialogBase dialogHolder;
    public final DialogBase.DialogCancelListener callback;

    public DismissClickListener3(DialogController dialog, DialogBase dialogHolder, DialogBase.DialogCancelListener callback) {
        this.dialog = dialog;
        this.dialogHolder = dialogHolder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {

        DialogController dialog = this.dialog;
        DialogBase dialogHolder = this.dialogHolder;
        DialogBase.DialogCancelListener callback = this.callback;
        // A null controller throws here even when dialogHolder is null, because this check runs
        // before the holder test.
        Objects.requireNonNull(dialog);
        // With no holder, a click does nothing. Otherwise the callback gets the current
        // dialogRef value, and dismiss() runs after it.
        if (dialogHolder != null) {
            if (callback != null) {
                callback.onShow(dialog.dialogRef.get());
            }
            dialogHolder.dismiss();
        }
    }
}
