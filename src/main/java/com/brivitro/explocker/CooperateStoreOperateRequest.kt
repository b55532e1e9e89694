/*
 * Defines one HTTP call. createObservable posts the built headers and mDataRequ as JSON through
 * StoreService.postForBoolean, yielding a Boolean. getApiName supplies the fixed name.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class CooperateStoreOperateRequest(lifecycleProvider: Transformer2<LifecycleEvent2>?, retrofit: Retrofit?) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>>? {
        return retrofit!!.create(StoreService::class.java).postForBoolean(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String? {
        return "operateCooperateStore4Courier"
    }
}
