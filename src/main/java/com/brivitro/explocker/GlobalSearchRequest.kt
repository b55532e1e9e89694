/*
 * Runs the global fuzzy waybill search: createObservable serialises mDataRequ with toJsonOrNull,
 * builds headers and calls ApiService.searchExpressList, returning a SearchWbResult bound to
 * LifecycleEvent2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 全库模糊搜索
 */
class GlobalSearchRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "globalSearchExpressList"

    override fun createObservable(): Observable<HttpResultEntity<SearchWbResult>> {
        val api = retrofit.create(ApiService::class.java)
        // Unlike the other requests here, serialisation uses toJsonOrNull, so reqStr is nullable.
        val reqStr = JsonUtils.toJsonOrNull(mDataRequ)
        val headers = buildHeaderParamers()
        return api.searchExpressList(headers, reqStr)
    }

}
