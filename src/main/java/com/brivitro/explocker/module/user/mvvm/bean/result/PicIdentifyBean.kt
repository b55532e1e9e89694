/*
 * Holds fields read from an ID card: holder details, validity, issuing authority and both side
 * images.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

data class PicIdentifyBean(
        var name: String,
        var idNumber: String,
        var address: String,
        var durationStatus: String,
        var issuingAuthority: String,
        var identityFrontImg: String, //身份证正面
        var identityBackImg: String    //身份证反面
)
