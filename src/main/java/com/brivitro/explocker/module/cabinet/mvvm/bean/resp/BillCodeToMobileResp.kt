package com.brivitro.explocker.module.cabinet.mvvm.bean.resp

import com.brivitro.explocker.module.cabinet.mvvm.bean.MatchMobile

/**
 * 扫码查运单 返回
 */
class BillCodeToMobileResp(
    var receiverMobile: String,
    var warnTip: Boolean,
    var black_flag: String,
    var expressCompanyCode: String,

    var receiveName: String,

    var matchMobiles: MutableList<MatchMobile>,

    var isSecretWayBill:Boolean=false
)
