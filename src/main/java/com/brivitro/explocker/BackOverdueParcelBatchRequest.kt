/*
 * Builds the observable for a cabinet call. It sends the request data as JSON with the built
 * headers to CabinetApi.cancelOrder and reports the API name.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * T is not used; the lifecycle type is fixed to LifecycleEvent2.
 */
class BackOverdueParcelBatchRequest<T>(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return (retrofit.create(CabinetApi::class.java) as CabinetApi).cancelOrder(
            buildHeaderParamers(),
            JsonUtils.toJson(mDataRequ)
        )
    }

    override fun getApiName(): String = "getBackOverdueParcelBatch"
}
