/*
 * Fetches the quick-recharge items under the name querySpeedRechargeItems; the answer is a
 * SpeedRechargeItemsResult. The lifecycle provider and Retrofit given to the constructor go
 * straight to BaseHttpRequest.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemsResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 快捷充值的套餐列表（SpeedRechargeItemsRequ：商品类型 boxCharge / smsCharge）
 */
class SpeedRechargeItemsApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "querySpeedRechargeItems"

    override fun createObservable(): Observable<HttpResultEntity<SpeedRechargeItemsResult>> {
        // The request data is serialised with JsonUtils.toJson and sent with the built headers.
        return retrofit.create(AccountRechargeApi::class.java)
            .querySpeedRechargeItems(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
