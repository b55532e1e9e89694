/*
 * Dismisses the dialog on either button. Confirm also routes to /rent/myrent with myrent_position
 * set to 1, even when the dialog is null.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

class MyRentDialogListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        dialog?.dismiss()
        Router2.getInstance().build("/rent/myrent").apply {
            bundle.putInt("myrent_position", 1)
        }.navigate()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
