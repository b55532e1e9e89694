package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * The unpaid-order reminder: 去支付 opens the unpaid (payment failed) tab of the to-do list.
 */
class DialogClickListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        dialog?.dismiss()
        Router2.getInstance().build("/waybill/todo/act").apply {
            bundle.putInt("waybill_todo_act_page", 3)
        }.navigate()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
