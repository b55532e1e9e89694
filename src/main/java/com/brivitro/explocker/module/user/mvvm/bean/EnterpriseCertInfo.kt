/*
 * Data class bundling an enterprise certification request: credit code, optional license image,
 * legal person ID and mobile, and SMS code.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class EnterpriseCertInfo(val unifiedSocialCreditCode: String,
                              val licenseImg: String?,
                              val legalPersonIdNumber: String,
                              val legalPersonMobile: String,
                              val smsCode: String): ZtoReqBean() {
    /**
     * These four start null and can be set only inside this class; lying outside the constructor,
     * they are not part of equals or toString.
     */
    var courierId: String? = null
        private set
    var enterpriseName: String? = null
        private set
    var legalPersonName: String? = null
        private set
    var status: Int? = null
        private set
}
