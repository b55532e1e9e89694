/*
 * Holds one billing detail entry for display. It extends BaseObservable so data binding can
 * observe it, though plain properties send no change notifications on their own.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import androidx.databinding.BaseObservable

 data class BillingDetailBean(val billDetailsName:String,
                                   val billDetailsMoney:String,
                                   val consumeType:Int,
                                   val rechargeTypeId:Int,
                                   val billDetailsCount:String,
                                   val billCode:String,
                                   val terminalName:String,
                                   val gmtCreated:String,
                                   val terminalCode:String,
                                   var endItem:Boolean = false,
                                   var payChannel:Int,
                                   val depotName:String,
                                   val refundMode:String): BaseObservable(){

    companion object {
        /**
         * Constant 12, meant to be compared with consumeType. It is not referenced inside this
         * class.
         */
        const val CONSUME_TYPE_REFUND = 12
    }
    
}
