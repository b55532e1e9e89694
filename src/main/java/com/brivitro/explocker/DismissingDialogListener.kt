/*
 * Dialog listener that closes the dialog on both confirm and cancel and does nothing else.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

class DismissingDialogListener : BaseDialog.BaseDialogListener() {
    override fun onConfirm(dialog: Dialog?) {
        // The non-null assertion throws if a null dialog is passed.
        dialog!!.dismiss()
    }
    
    override fun onCancel(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
