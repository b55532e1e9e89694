/*
 * Request body carrying ID card text fields together with front and back image strings, all of
 * them required and non-null.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class IdCardInfoReq(
    var name: String,
    var idNumber: String,
    var address: String,
    var durationStatus: String,
    var issuingAuthority: String,
    var identityFrontImg: String,
    var identityBackImg: String
) : ZtoReqBean()
