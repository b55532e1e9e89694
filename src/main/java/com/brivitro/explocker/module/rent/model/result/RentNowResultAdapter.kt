/*
 * Holds one rent list row; toRentNowResult copies its four fields into a RentNowResult for the
 * next screen.
 */
package com.brivitro.explocker.module.rent.model.result

class RentNowResultAdapter(
    var deviceInfo: DeviceInfo?,
    var boxRentOrderDetail: BoxRentOrderDetail,
    var boxDetailList: List<Config>,
    var fromDetail: Boolean = false
) {
    fun toRentNowResult(): RentNowResult {
        return RentNowResult(deviceInfo, boxRentOrderDetail, boxDetailList,fromDetail)
    }
}
