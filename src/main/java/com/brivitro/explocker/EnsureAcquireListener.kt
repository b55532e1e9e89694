package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.ApplyForPhotoRetrievalRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity

/**
 * Confirmed from the photo dialog: applies for the pickup photos of the parcel's delivery record.
 */
class EnsureAcquireListener(val activity: LockerWbDetailActivity, val item: WaybillDetailBean) : Action {
    override fun run() {
        val api = activity.mApplyForPhotoRetrievalApi
        api.mDataRequ = ApplyForPhotoRetrievalRequ(item.photoRetrievalDto.recordId)
        activity.mViewModel.request(api)
    }
}
