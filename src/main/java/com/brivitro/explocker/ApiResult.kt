/*
 * Carries the outcome of one call in mutable fields: a success flag, a message, untyped data and a
 * numeric code.
 */
package com.brivitro.explocker

/**
 * @description: 流转数据
 */
class ApiResult {
    @JvmField
    var success: Boolean = false
    @JvmField
    var message: String? = ""
    @JvmField
    var data: Any? = null
    @JvmField
    var code: Number = -1

    constructor() {}

    constructor(subStatus: Boolean, message: String?, result: Any?) {
        this.success = subStatus
        this.message = message
        this.data = result
        // The code is set to 200 whatever subStatus is.
        this.code = 200
    }
}
