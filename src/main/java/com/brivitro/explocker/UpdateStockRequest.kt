package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class UpdateStockRequest(lifecycleProvider: Transformer2<com.brivitro.explocker.LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<Boolean>(lifecycleProvider, retrofit) {
    override fun fetchData(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(ApiService::class.java)
        // The body comes from toJsonOrNull rather than toJson, and updateStock receives that
        // result unchanged.
        val json = JsonUtils.toJsonOrNull(dataRequest)
        return api.updateStock(
            buildHeaderParams(),
            json
        )
    }

    override fun getApiName(): String = "updateStockForApp"
}
