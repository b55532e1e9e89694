package com.brivitro.explocker.module.waybill.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

/**
 * 详情-照片查件
 */
data class PhotoRetrievalBean(
    val status: Int,
    val recordId: Long, //照片记录id
    val id: Long,   //运单id
    val list: List<PhotoListBean>?
): WrapListResultBean<PhotoListBean>(list)
