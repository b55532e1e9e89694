package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 申请取货照片入参
 */
data class ApplyForPhotoRetrievalRequ(
    val deliveryRecordId: Long
): ZtoReqBean()
