/*
 * One sub-device's slot counts for each size, plus its use status. getText maps the status codes
 * -1, 0 and 1 to fixed labels.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

data class SubDevice(
    var bigCount: Int = 0,
    var deviceNo: String = "",
    var middleCount: Int = 0,
    var miniCount: Int = 0,
    var smallCount: Int = 0,
    var useStatus: Int = 0
) {
    fun getColor() {
    }

    fun getText(): String {
        // Any status other than -1, 0 or 1 yields an empty label.
        return when (useStatus) {
            -1 -> "不可用"
            0 -> "使用中"
            1 -> "可使用"
            else -> ""
        }
    }
}
