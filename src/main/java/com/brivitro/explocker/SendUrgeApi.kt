/*
 * Sends a pickup-reminder SMS for one waybill: mDataRequ becomes JSON through toJsonOrNull and
 * goes with the header params to WaybillApiService.sendUrgeSms, bound to LifecycleEvent, and the
 * answer is a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 对一个运单发送催取短信（SendUrgeSmsRequ）
 */
class SendUrgeApi<T>(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "sendUrgeSms"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(WaybillApiService::class.java).sendUrgeSms(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
