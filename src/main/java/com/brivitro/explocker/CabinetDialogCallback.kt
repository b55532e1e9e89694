package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

/**
 * Confirming hands the bill code response back to the fragment. Dismissing clears the fragment's
 * input instead.
 */
class CabinetDialogCallback(private val fragment: CabinetMainFragment, private val resp: BillCodeToMobileResp) : CabinetDialog.CabinetDialogListener() {

        override fun onConfirmed(dialog: Dialog?) {
            fragment.handleBillCodeResult(resp)
        }

        override fun onDismissed(dialog: Dialog?) {
            fragment.resetInput()
        }
    }
