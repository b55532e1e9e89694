/*
 * Dismisses the dialog on both confirm and cancel; a null dialog throws NullPointerException
 * through !!.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

class DialogDismissListener : BaseDialog.BaseDialogListener() {

    override fun onConfirm(dialog: Dialog?) {
        dialog!!.dismiss()
    }

    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
