package com.brivitro.explocker.module.waybill.mvvm.bean.result

import java.io.Serializable

/**
 * 详情-照片查件数据
 */
data class PhotoListBean(
    val photoName: String,
    val photoUrl: String,
    val uploadDate: Long
): Serializable
