/*
 * Passes each CabinetDialog dismissal on to the CabinetMainFragment it was built with by calling
 * onDialogDismissed; the dialog argument is not used.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

class CabinetMainDialogListener(private val fragment: CabinetMainFragment) :
    CabinetDialog.CabinetDialogListener() {
    override fun onDismissed(dialog: Dialog?) {
        fragment.onDialogDismissed()
    }

}
