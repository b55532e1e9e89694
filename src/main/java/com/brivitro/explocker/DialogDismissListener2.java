/*
 * Click handler for a dialog's confirm button that notifies the dialog's listener and then
 * dismisses the dialog.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BaseDialog;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final BaseDialog dialog;

    public DialogDismissListener2(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.dialog;
        int ignored = BaseDialog.DEFAULT_FLAGS;
        KotlinIntrinsics.checkNotNullParameter(dialog, "this$0");
        BaseDialog.BaseDialogListener listener = dialog.listener;
        // The listener runs before dismiss, so it sees the dialog still showing; with no listener
        // the click only dismisses.
        if (listener != null)
            listener.onConfirm(dialog);
        dialog.dismiss();
    }
}
