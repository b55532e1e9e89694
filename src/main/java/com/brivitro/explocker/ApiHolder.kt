/*
 * Request named getExpressCompanyList. It sends the header params and the request data as JSON, or
 * null, to ApiService, and its result is a list of company beans.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.ExCompanyBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 最新的快递公司列表
 */
class ApiHolder<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getExpressCompanyList"

    override fun createObservable(): Observable<HttpResultEntity<List<ExCompanyBean>>> {
        return retrofit.create(ApiService::class.java).getExpressCompanyList(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
