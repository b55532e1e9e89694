/*
 * Request body extending ZtoReqBean that carries a mobile number and an advertising position ID,
 * both set at construction.
 */
package com.brivitro.explocker.module.main.mvvm.bean.request

import com.brivitro.componentlib.bean.ZtoReqBean

class BannerRequestBean(mobile: String, advertisingPositionId: Int) : ZtoReqBean() {

    // 手机号码
    var mobile = ""

    // 广告位置id
    var advertisingPositionId = 0

    init {
        this.mobile = mobile
        this.advertisingPositionId = advertisingPositionId
    }
}
