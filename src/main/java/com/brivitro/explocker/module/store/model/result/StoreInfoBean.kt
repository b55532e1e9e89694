package com.brivitro.explocker.module.store.model.result

/**
 * 押金返还方式
 */
const val RETURNED_WITH_REFUND = 0//保管至取件返还
const val RETURNED_WITHOUT_REFUND = 1//立即直接返还退押金

//结算方式
const val SETTLEMENT_TYPE_BY_DAY = 0//按天结算
/**
 * Both groups reuse 0 and 1, so compare a value only within its own group.
 */
const val SETTLEMENT_TYPE_BY_MONTH = 1 //按月结算
