/*
 * Dialog listener whose cancel and confirm handlers both do nothing, for dialogs that need no
 * response.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.widget.dialog.BaseDialog

class NoOpDialogListener: BaseDialog.BaseDialogListener() {
    override fun onCancel(dialog: Dialog?) {}

    override fun onConfirm(dialog: Dialog?) {}
}
