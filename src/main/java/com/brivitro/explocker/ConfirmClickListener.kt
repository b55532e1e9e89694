package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog

/**
 * The single button of a CabinetDialog: closes it and tells its listener (onConfirmed).
 */
class ConfirmClickListener(private val dialog: CabinetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.listener?.onConfirmed(dialog)
    }
}
