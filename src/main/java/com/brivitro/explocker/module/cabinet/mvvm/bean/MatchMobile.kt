/*
 * Holds one recipient match; its getters return the mobile and name in readable form, decrypting
 * through StringUtils.decryptAES on every access.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

import android.text.TextUtils
import com.brivitro.explocker.StringUtils

/**
 * 收件人手机号
 */
class MatchMobile(
    var receiveMobile: String?,
    var weight: Int,
    var receiveName: String?,
    var interfereMobile: String?
) {


    val decryptMatchMobiles: String get() {
        return if (!this.receiveMobile.isNullOrEmpty()) {
            // Exactly 11 characters is returned unchanged; other non-empty lengths are decrypted,
            // and null or empty gives an empty string.
            if (this.receiveMobile?.length == 11) {
                // 11位手机号
                this.receiveMobile!!
            } else {
                StringUtils.decryptAES(this.receiveMobile, "YOUR_AES_KEY")
            }
        } else {
            ""
        }
    }

    // 解密
    val decryptReceiveName: String get() {
        return if (TextUtils.isEmpty(receiveName)) "" else StringUtils.decryptAES(receiveName, "YOUR_AES_KEY")
    }
}
