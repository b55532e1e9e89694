package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsBean
import com.brivitro.explocker.module.waybill.mvvm.bean.SendUrgeSmsRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity

/**
 * Confirmed from the reminder dialog: sends the parcel's receiver an SMS reminder to pick it up.
 */
class ExpressStatusListener(val activity: LockerWbDetailActivity, val item: WaybillDetailBean) : Action {
    override fun run() {
        val api = activity.mSendUrgeApi
        api.mDataRequ = SendUrgeSmsRequ(listOf(SendUrgeSmsBean(item.billCode, item.companyCode)))
        activity.mViewModel.request(api)
    }
}
