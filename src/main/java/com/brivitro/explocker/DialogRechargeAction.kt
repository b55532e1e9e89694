package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

/**
 * The "balance too low" dialog of a re-charge: confirm (去充值) opens the balance screen, where the
 * courier tops up; cancel only closes.
 */
class DialogRechargeAction : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        dialog?.dismiss()
        Router2.getInstance().build("/balance/main").navigate()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
