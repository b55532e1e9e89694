/*
 * Holds a deposited amount and a spent amount, both as strings.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

class BillingDetailAmounBean (
    /**
     * 存入金额
     */
    val inAmount: String,

    /**
     * 支出金额
     */
    val outAmount: String



)
