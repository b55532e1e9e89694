package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.cabinet.dialog.CabinetDialog
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

/**
 * The privacy-waybill reminder: the left button (继续投递) goes on with the
 * waybill's receiver, the right one (放弃投递) clears the input.
 */
class CabinetDialogCallback2(
    private val fragment: CabinetMainFragment,
    private val resp: BillCodeToMobileResp
) : CabinetDialog.CabinetDialogListener() {
    override fun onDismissed(dialog: Dialog?) {
        fragment.handleBillCodeResult(resp)
    }

    override fun onConfirmed(dialog: Dialog?) {
        fragment.resetInput()
    }
}
