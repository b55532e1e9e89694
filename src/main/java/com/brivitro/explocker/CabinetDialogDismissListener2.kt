/*
 * Dialog listener whose dismiss callback does nothing, for cases where dismissal needs no
 * handling.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog

class CabinetDialogDismissListener2 : CabinetDialog.CabinetDialogListener() {
    override fun onDismissed(dialog: Dialog?) {
    }
}
