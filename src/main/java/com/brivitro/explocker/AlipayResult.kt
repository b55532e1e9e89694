package com.brivitro.explocker

/**
 * Alipay's answer to an authorisation (AuthTask.authV2): resultStatus "9000" when the user agreed,
 * result carrying the auth code, memo the reason otherwise.
 */
class AlipayResult {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null
}
