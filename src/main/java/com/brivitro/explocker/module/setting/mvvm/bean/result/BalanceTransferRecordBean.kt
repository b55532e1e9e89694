/*
 * One balance transfer record as an observable bean for data binding; only itemBgType is mutable,
 * and it defaults to 0.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

import androidx.databinding.BaseObservable

class BalanceTransferRecordBean(val transferBillInfoTypeName: String, val consumeType: Int, val productType: Int,
                                val payCharge: String, val gmtCreated: String, val refCourierName: String,
                                val refCourierMobile: String,var itemBgType: Int = 0
):BaseObservable() {
}
