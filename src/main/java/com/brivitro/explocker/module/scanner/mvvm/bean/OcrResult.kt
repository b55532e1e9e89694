/*
 * Holds the state of one recognition pass: a barcode and a recipient phone number, each with a
 * tentative value, masked-number data, an attempt count, two flags choosing what still needs
 * recognizing, and the source image.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

import android.graphics.Bitmap
import java.io.Serializable

class OcrResult : Serializable {

    /**
     * Resets every field to its declared initial value so the same instance can be reused for the
     * next item. Both check flags go back to true and the image reference is dropped.
     */
    fun cleanEntry() {
        barcode = null
        tempOcrBarcode = null
        phoneNumber = null
        tempPhoneNumber = null
        isPrivacyNumber = false
        privacyNumber = null
        recognizeNumber = 0
        isCheckExpNumber = true
        isCheckPhoneNumber = true
        bitmap = null
    }

    /**
     * 条形码
     */
    var barcode: String? = null

    /**
     * 临时识别到的条形码
     */
    var tempOcrBarcode: String? = null

    /**
     * 收件人手机号码
     */
    var phoneNumber: String? = null

    /**
     * 临时识别到的手机号码
     */
    var tempPhoneNumber: String? = null

    /**
     * 当前是否是脱敏号码
     */
    var isPrivacyNumber: Boolean = false

    /**
     * 脱敏号码
     */
    var privacyNumber: String? = null

    /**
     * 识别次数
     */
    var recognizeNumber = 0

    /**
     * 是否需要进行条码识别
     */
    var isCheckExpNumber = true

    /**
     * 是否需要进行收件人号码识别
     */
    var isCheckPhoneNumber = true

    /**
     * 参与识别的图片
     */
    var bitmap: Bitmap? = null


    /**
     * Prints only the confirmed fields and the count; the temporary values and the bitmap are left
     * out.
     */
    override fun toString(): String {
        return """
            条码='$barcode', 
            收件人号码='$phoneNumber', 
            脱敏号码='$privacyNumber', 
            是否隐私号='$isPrivacyNumber', 
            识别次数='$recognizeNumber', 
            """.trimIndent()
    }

}
