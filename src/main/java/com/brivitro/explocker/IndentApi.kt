/*
 * Submits mDataRequ as JSON with the header parameters through AuthApi.salesmanIdentify; the
 * reply's Boolean reports whether it went through.
 */
package com.brivitro.explocker


import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 业务员身份认证提交（SalesmanIdentRequ）
 */
class IndentApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "salesmanIdentify"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(AuthApi::class.java).salesmanIdentify(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
