/*
 * Request carrying one goods code; the companion holds the two speed recharge type codes.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class SpeedRechargeItemsRequ(val goodsCode: String): ZtoReqBean() {
    companion object {
        //补柜子
        const val SPEED_TYPE_GRID = "boxCharge"
        //短信
        const val SPEED_TYPE_SMS = "smsCharge"
    }
}
