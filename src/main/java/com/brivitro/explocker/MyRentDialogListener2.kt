/*
 * On confirm, dismisses any dialog and opens the /rent/myrent route with myrent_position set to 1;
 * on cancel, only dismisses. Unlike DismissDialogListener, a null dialog is skipped.
 */
package com.brivitro.explocker

import android.app.Dialog

import com.brivitro.explocker.widget.dialog.BaseDialog

class MyRentDialogListener2 : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        if (dialog != null) {
            dialog.dismiss()
        }
        val postcard = Router2.getInstance().build("/rent/myrent")
        postcard.bundle.putInt("myrent_position", 1)
        postcard.navigate()

    }

    override fun onCancel(dialog: Dialog?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }

}
