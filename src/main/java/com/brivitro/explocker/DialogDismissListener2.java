package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.widget.dialog.BaseDialog;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final BaseDialog dialog;

    public DialogDismissListener2(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog baseDialog = this.dialog;
        int i = BaseDialog.DEFAULT_FLAGS;
        KotlinIntrinsics.checkNotNullParameter(baseDialog, "this$0");
        BaseDialog.BaseDialogListener baseDialogListener = baseDialog.listener;
        // The listener is optional. When present, onConfirm runs while the dialog is still
        // showing, and the dialog is dismissed either way.
        if (baseDialogListener != null)
            baseDialogListener.onConfirm(baseDialog);
        baseDialog.dismiss();
    }
}
