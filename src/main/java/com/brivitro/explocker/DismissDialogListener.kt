/*
 * Dismisses the dialog on both confirm and cancel; a null dialog throws NullPointerException from
 * the !! operator.
 */
package com.brivitro.explocker

import android.app.Dialog

import com.brivitro.explocker.widget.dialog.BaseDialog

class DismissDialogListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        dialog!!.dismiss()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
