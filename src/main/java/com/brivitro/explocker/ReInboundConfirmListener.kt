package com.brivitro.explocker

import android.app.Dialog
import com.brivitro.explocker.module.waybill.mvvm.bean.RenewSingleRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity
import com.brivitro.explocker.widget.dialog.AlertBaseDialog

/**
 * The re-inbound dialog: confirm renews the overdue parcel in its locker (the courier pays the fee
 * so far), cancel only closes the dialog.
 */
class ReInboundConfirmListener(val activity: LockerWbDetailActivity, val item: WaybillDetailBean) :
    AlertBaseDialog.AlertBaseDialogListener() {

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        val api = activity.renewSingleApi
        api.mDataRequ = RenewSingleRequ(item.billCode, null, item.deviceCode, item.companyCode, "app")
        activity.mViewModel.request(api)
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
