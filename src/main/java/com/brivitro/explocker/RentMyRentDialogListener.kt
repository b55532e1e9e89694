/*
 * Dialog listener whose confirm dismisses the dialog and navigates to the /rent/myrent route with
 * myrent_position 1, while cancel only dismisses; a null dialog is skipped.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

class RentMyRentDialogListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        if (dialog != null) {
            dialog.dismiss()
        }
        val builder = Router2.getInstance().build("/rent/myrent")
        builder.bundle.putInt("myrent_position", 1)
        builder.navigate()
    }

    override fun onCancel(dialog: Dialog?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
