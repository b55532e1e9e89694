/*
 * Carries one rent order's device info, order detail and sub-cabinet configs to the pay and detail
 * screens, and defines the order status codes with their display labels.
 */
package com.brivitro.explocker.module.rent.model.result

data class RentNowResult(
    var deviceInfo: DeviceInfo?,
    var boxRentOrderDetail: BoxRentOrderDetail?,
    var subCabinetList: List<Config>?,
    var fromDetail: Boolean = false
) {

    companion object {
        /**
         * The -1 code matches the fragment's default status filter.
         */
        const val MYRENT_ALL: String = "-1"
        const val MYRENT_NOPAY: String = "0"
        const val MYRENT_NOSTART: String = "1"
        const val MYRENT_RENTING: String = "2"
        const val MYRENT_OVER: String = "3"

        const val MYRENT_ALL_TEXT: String = "全部"
        const val MYRENT_NOPAY_TEXT: String = "待支付"
        const val MYRENT_NOSTART_TEXT: String = "未开始"
        const val MYRENT_RENTING_TEXT: String = "进行中"
        const val MYRENT_OVER_TEXT: String = "已结束"
    }
}
