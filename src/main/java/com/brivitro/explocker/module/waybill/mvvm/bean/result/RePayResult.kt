/*
 * Carries a single integer status and nothing else.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

class RePayResult(val status: Int)
