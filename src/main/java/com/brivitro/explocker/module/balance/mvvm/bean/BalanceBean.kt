/*
 * Response holding the SMS remaining charge as an Int and the box remaining charge as a Double.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

data class BalanceBean(val smsRemainingCharge:Int,val boxRemainingCharge:Double)
