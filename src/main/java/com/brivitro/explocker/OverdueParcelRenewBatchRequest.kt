/*
 * Sends the batch renewal call: mDataRequ is serialized to JSON and posted with the built headers
 * through CabinetApi.overdueParcelRenewBatch, whose result is a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 批量续费
 */
class OverdueParcelRenewBatchRequest<Event>(
    lifecycleProvider: Transformer2<LifecycleEvent2>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(CabinetApi::class.java)
        val request: String = JsonUtils.toJson(mDataRequ)
        val headerParams: Map<String, String> = buildHeaderParamers()
        return api.overdueParcelRenewBatch(headerParams, request)
    }

    /**
     * The name reported to BaseHttpRequest; it matches the CabinetApi method name.
     */
    override fun getApiName(): String = "overdueParcelRenewBatch"

}
