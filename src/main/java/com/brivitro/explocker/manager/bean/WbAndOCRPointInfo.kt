/*
 * Holds one scan's waybill code, the algorithm used, the timings, and the phone number taken from
 * OCR. The flags are Ints set to 0 or 1. Each manual edit sets its flag and keeps the value it
 * replaced.
 */
package com.brivitro.explocker.manager.bean

import com.brivitro.explocker.module.scanner.mvvm.bean.OcrResult

data class WbAndOCRPointInfo(var billCode: String, val alg: String, val timeConsuming: Long) {
    // 是否手动修改过运单
    var manuallyModify = 0
    var billCodeBeforeModify: String? = null
    //是否为虚拟号
    var isPrivacyNumber = 0
    //是否手动修改过手机号
    var manuallyModifyPhone = 0
    var phoneBeforeModify: String? = null
    var phone: String? = null
    var ocrTimeConsuming: Long? = null
    fun manuallyModifyPhone(newPhone: String) {
        manuallyModifyPhone = 1
        // This may be null if no OCR result was set before the edit. Only the value from just
        // before the latest edit is kept.
        phoneBeforeModify = phone
        phone = newPhone
    }

    fun manuallyModifyWbCode(newWbCode: String) {
        manuallyModify = 1
        // If the code is edited twice, this field holds the first edit's value, not the originally
        // scanned code.
        billCodeBeforeModify = billCode
        billCode = newWbCode
    }

    fun setOcrPointInfo(ocrResult: OcrResult, ocrTimeConsuming: Long) {
        // For a privacy (virtual) number, the phone field holds that number instead of the plain
        // phone number.
        if (ocrResult.isPrivacyNumber) {
            phone = ocrResult.privacyNumber
            isPrivacyNumber = 1
        } else {
            phone = ocrResult.phoneNumber
            isPrivacyNumber = 0
        }
        this.ocrTimeConsuming = ocrTimeConsuming
    }
}
