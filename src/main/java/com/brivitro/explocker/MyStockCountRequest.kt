/*
 * HTTP request for API myStockCountForApp, version 2, that converts mDataRequ to JSON and sends it
 * with the built headers through ApiService.myStockCount, yielding an EnterLockerCount result.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class MyStockCountRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun getApiVersion(): Int {
        return 2
    }

    override fun getApiName(): String {
        return "myStockCountForApp"
    }

    /**
     * The JSON body reflects mDataRequ as it is when this method is called, so the data must be
     * set beforehand.
     */
    override fun createObservable(): Observable<HttpResultEntity<EnterLockerCount>> {
        val api = retrofit.create(ApiService::class.java)
        val requestBody = JsonUtils.toJsonOrNull(mDataRequ)
        return api.myStockCount(buildHeaderParamers(), requestBody)
    }
}
