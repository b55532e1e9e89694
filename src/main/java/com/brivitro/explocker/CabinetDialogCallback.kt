/*
 * Handles the cabinet dialog's buttons for CabinetMainFragment. Confirming passes the stored
 * bill-code result back to the fragment, or finishes the host activity when there is no result.
 * Dismissing clears the fragment's input.
 */
package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

class CabinetDialogCallback(private val fragment: CabinetMainFragment, private val resp: BillCodeToMobileResp?) : CabinetDialog.CabinetDialogListener() {

        /** A cabinet that takes no phone delivery: acknowledging it closes the delivery screen. */
        constructor(fragment: CabinetMainFragment) : this(fragment, null)

        /**
         * resp is null only when the one-argument constructor was used.
         */
        override fun onConfirmed(dialog: Dialog?) {
            if (resp != null) fragment.handleBillCodeResult(resp) else fragment.activity?.finish()
        }

        override fun onDismissed(dialog: Dialog?) {
            fragment.resetInput()
        }
    }
