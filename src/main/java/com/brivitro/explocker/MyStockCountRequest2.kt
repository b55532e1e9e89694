/*
 * Sends the myStockCount call: mDataRequ is turned into JSON with toJsonOrNull and posted with the
 * built headers through ApiService.myStockCount, yielding an EnterLockerCount.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 查询我的在库件数量
 */
class MyStockCountRequest2(
    lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    
    override fun createObservable(): Observable<HttpResultEntity<EnterLockerCount>> {
        val api = retrofit.create(ApiService::class.java)
        val requestBody: String = JsonUtils.toJsonOrNull(mDataRequ)
        val headerParams: Map<String, String> = buildHeaderParamers()
        return api.myStockCount(headerParams, requestBody)
    }

    /**
     * Overrides getApiVersion with 2, alongside the name myStockCountForApp.
     */
    override fun getApiVersion() = 2

    override fun getApiName(): String {
        return "myStockCountForApp"
    }

}
