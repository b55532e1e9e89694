package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

/**
 * 取消支付租赁订单
 */
class CancelPayRentOrderRequest(lifecycleProvider: Transformer2<com.brivitro.explocker.LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<com.brivitro.explocker.LifecycleEvent>(lifecycleProvider, retrofit) {
    /**
     * Sends mDataRequ serialized as JSON, with the header params, and emits the service's
     * Boolean result.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(CabinetRentApi::class.java)
            .cancelPayRentOrder(
                buildHeaderParamers(),
                JsonUtils.toJson(mDataRequ)
            )
    }

    /**
     * Unlike requests that keep the inherited getVersion, this one reports version 2.
     */
    override fun getApiVersion(): Int = 2

    override fun getApiName(): String = "cancelPayRentOrder"
}
