/*
 * A CabinetDialog listener whose onDismissed does nothing, for callers that need no dismissal
 * handling.
 */
package com.brivitro.explocker

import android.app.Dialog

import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog

class EmptyCabinetDialogListener : CabinetDialog.CabinetDialogListener() {
    override fun onDismissed(dialog: Dialog?) {
    }
}
