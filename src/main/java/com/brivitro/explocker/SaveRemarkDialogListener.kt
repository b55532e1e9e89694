package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.waybill.ui.EditWbDetailRemarkActivity
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * Leaving the remark editor with changes: the dialog's cancel button reads 保存 and submits the
 * remark, its confirm button reads 不保存 and closes the editor.
 */
class SaveRemarkDialogListener(val activity: EditWbDetailRemarkActivity) : BaseDialog.BaseDialogListener() {

    override fun onConfirm(dialog: Dialog?) {
        dialog?.dismiss()
        activity.finish()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
        activity.submitRemark()
    }
}
