/*
 * Posts a stock update: mDataRequ is converted with JsonUtils.toJsonOrNull and sent with the
 * header params through ApiService, emitting the Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class UpdateStockRequest(lifecycleProvider: Transformer2<com.brivitro.explocker.LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<com.brivitro.explocker.LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(ApiService::class.java)
        val json = JsonUtils.toJsonOrNull(mDataRequ)
        return api.updateStock(
            buildHeaderParamers(),
            json
        )
    }

    /**
     * Name reported to BaseHttpRequest for this call.
     */
    override fun getApiName(): String = "updateStockForApp"
}
