package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Describe : 已存照片列表入参
 */
data class ListPhotoRetrievalRequ(
    // 企业编号
    val id: String,
    // 包裹编号
    val recordId: String
): ZtoReqBean()
