/*
 * Cancels a rent order. It names the operation cancelRentOrder and posts the inherited request
 * data, serialised by JsonUtils, with the inherited headers through RentApiService, and the answer
 * is a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 取消租赁订单
 */
class CancelOrderApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "cancelRentOrder"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(RentApiService::class.java).postForBoolean(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
