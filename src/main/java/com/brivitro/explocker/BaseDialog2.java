package com.brivitro.explocker;

import android.view.View;

/**
 * A dialog that its buttons and listeners can close; the callbacks the dialog builders take.
 */
public interface BaseDialog2 {
    void dismiss();

    /** A button of the dialog was pressed. */
    interface ConfirmDialogClickListener {
        void onClick(BaseDialog2 dialog);
    }

    /** The dialog's view is shown. */
    interface OnShowListener {
        void onShow(BaseDialog2 dialog, View rootView);
    }

    interface OnCompleteListener {
        void onComplete(BaseDialog2 dialog);
    }

    interface OnDismissListener {
        void onDismiss(BaseDialog2 dialog);
    }

    interface OnOptionListener {
        void onOption(BaseDialog2 dialog, int position);
    }

    interface Callback {
    }
}
