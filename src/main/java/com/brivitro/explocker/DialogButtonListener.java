/*
 * Click handler that notifies the dialog's listener of a cancel, then dismisses the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BaseDialog;

public final class DialogButtonListener implements View.OnClickListener{
    public final BaseDialog dialog;

    public DialogButtonListener(BaseDialog dialog){
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View it) {
        BaseDialog owner = dialog;
        int flags = BaseDialog.DEFAULT_FLAGS;
        BaseDialog.BaseDialogListener listener = owner.listener;
        if (listener != null) {
            // The listener is called before dismiss, so it still sees the dialog showing; with no
            // listener the dialog is only dismissed.
            listener.onCancel(owner);
        }

        owner.dismiss();
    }
}
