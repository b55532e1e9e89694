/*
 * Request data class; boxLocation alone is non-null, and cancelReason and ocrPicFileId can be
 * reassigned after construction.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ

import com.brivitro.componentlib.bean.ZtoReqBean

data class CancelDeliveryRequ(
    val billCode: String?,
    val expressCompanyCode: String?,
    val deviceCode: String?,
    var cancelReason: String?,
    val boxLocation: String,
    var ocrPicFileId: String?
) : ZtoReqBean()
