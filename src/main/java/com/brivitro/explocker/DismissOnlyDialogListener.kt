/*
 * Dialog listener that closes the dialog on either button; both callbacks use !!, so a null dialog
 * throws NullPointerException.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * 仅 dismiss 的 Dialog 回调（确认和取消都只 dismiss 关闭）
 */
class DismissOnlyDialogListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        dialog!!.dismiss()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
