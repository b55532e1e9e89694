package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 待处理页补发所选短信失败记录（BatchSendSmsRequ）。
 * The type argument that the screens give it names no type that it uses; the screen's
 * lifecycle events may be an activity's or a fragment's.
 */
@Suppress("UNCHECKED_CAST")
class BatchResendSmsApi<S>(lifecycleProvider: Transformer2<*>, retrofit: Retrofit) :
    BaseHttpRequest<Any?>(lifecycleProvider as Transformer2<Any?>, retrofit) {

    override fun getApiName(): String = "batchResendSms"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(WaybillApiService::class.java).batchResendSms(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
