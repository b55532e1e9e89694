/*
 * Request body giving the start and end dates of a billing detail amount query.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class WayBillingDetailAmountRequ(
        val startDate: String,
        val endDate: String
) : ZtoReqBean()
