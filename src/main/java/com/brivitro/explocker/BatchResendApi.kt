package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 补发所选通知记录的短信（BatchSendSmsRequ）。
 * The type argument that the screens give it names no type that it uses; the screen's
 * lifecycle events may be an activity's or a fragment's.
 */
@Suppress("UNCHECKED_CAST")
class BatchResendApi<S>(lifecycleProvider: Transformer2<*>, retrofit: Retrofit) :
    BaseHttpRequest<Any?>(lifecycleProvider as Transformer2<Any?>, retrofit) {

    override fun getApiName(): String = "batchResendSms"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(WaybillApiService::class.java).batchResendSms(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
