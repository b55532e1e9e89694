/*
 * Immutable record of one charge: its type, bill code, dates, amount, name and consume flag.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

class RecordBean(val chargeType: Int, val billCode: String, val inboundDate: Long, val chargeLaunchDate: Long,
                 val chargeAmount: Double, val chargeName: String,val consumeType: Boolean)
