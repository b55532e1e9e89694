/*
 * Paged recharge record list that adds a total count to the wrapped items.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.lib.basiclib.bean.WrapListResultBean

class RechargeRecordResult(
    val totalCount: Int,
    items: List<RechargeRecordBean>
) : WrapListResultBean<RechargeRecordBean>(items)
