/*
 * Pays a rent order: mDataRequ goes as JSON, with the built headers, to
 * RentApiService.postForBoolean, which answers a Boolean; the api name is payRentOrder.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 支付租赁订单（从代收余额扣款）
 */
class RentPayApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "payRentOrder"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(RentApiService::class.java).postForBoolean(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
