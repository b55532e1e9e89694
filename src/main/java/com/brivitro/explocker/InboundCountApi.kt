/*
 * Asks WaybillApiService.myInboundCount for the counts, sending the header parameters and
 * mDataRequ as JSON. Unlike the other requests here, its lifecycle type is LifecycleEvent, not
 * LifecycleEvent2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundCount
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 站点入库各状态的数量（MyInboundCountRequ）
 */
class InboundCountApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "myInboundCount"

    override fun createObservable(): Observable<HttpResultEntity<MyInboundCount>> =
        retrofit.create(WaybillApiService::class.java).myInboundCount(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
