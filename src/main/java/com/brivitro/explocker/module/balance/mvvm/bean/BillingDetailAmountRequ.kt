/*
 * Request body with start and end dates as strings and an Int goodsName filter.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class BillingDetailAmountRequ(val startDate:String,
                                    val endDate:String,
                                    val goodsName:Int)  : ZtoReqBean()
