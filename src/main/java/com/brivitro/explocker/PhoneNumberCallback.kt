package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.SavePhoneNORequ
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity
import com.brivitro.explocker.module.waybill.ui.ModifyPhoneNODialog

/**
 * Saves the receiver's new number for the parcel shown on the detail screen; confirm also sends
 * the pickup SMS to it again. The number is kept in mTempNumber until the answer shows it.
 */
class PhoneNumberCallback(val activity: LockerWbDetailActivity) : DialogActionListener {

    override fun onConfirm(dialog: ModifyPhoneNODialog, phone: String) = save(dialog, phone, SavePhoneNORequ.SEND_FLAG_TRUE)

    override fun onCancel(dialog: ModifyPhoneNODialog, phone: String) = save(dialog, phone, SavePhoneNORequ.SEND_FLAG_FALSE)

    private fun save(dialog: ModifyPhoneNODialog, phone: String, sendFlag: Int) {
        dialog.dismissAllowingStateLoss()
        activity.mTempNumber = phone
        val api = activity.mSavePhoneNoSendSmsApi
        api.mDataRequ = SavePhoneNORequ(activity.waybillCode, activity.companyCode, phone, sendFlag)
        activity.mViewModel.request(api)
    }
}
