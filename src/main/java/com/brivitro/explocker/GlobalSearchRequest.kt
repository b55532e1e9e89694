package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 全库模糊搜索
 */
class GlobalSearchRequest(lifecycleProvider: Transformer<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<SearchWbResult>(lifecycleProvider, retrofit) {
    override val methodName: String
        get() = "globalSearchExpressList"

    /**
     * The whole-store fuzzy search sends mDataRequ as JSON through toJsonOrNull rather than
     * GsonToString.
     */
    override fun createObservable(): Observable<HttpResultEntity<SearchWbResult>> {
        val api = mRetrofit.create(ApiService::class.java)
        val reqStr = JsonUtils.toJsonOrNull(mDataRequ)
        val headers = buildHeaderParamers()
        return api.searchExpressList(headers, reqStr)
    }

}
