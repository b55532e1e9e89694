/*
 * Sends pickup-reminder SMS for a batch: mDataRequ becomes JSON through toJsonOrNull and goes with
 * the header params to WaybillApiService.sendUrgeSms, tied to LifecycleEvent2, and the answer is a
 * Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 批量发送催取短信（SendUrgeSmsRequ）
 */
class SendBatchUrgeApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "sendUrgeSms"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(WaybillApiService::class.java).sendUrgeSms(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
