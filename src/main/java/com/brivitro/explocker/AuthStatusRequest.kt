/*
 * Builds the status query: createObservable creates an AuthApi from the base retrofit and sends
 * the base headers plus mDataRequ as JSON to getAuthStatus.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 身份认证状态查询
 */
class AuthStatusRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<CertificationStatusBean>> {
        val api = retrofit.create(AuthApi::class.java)
        val headers = buildHeaderParamers()
        // mDataRequ is serialized when the observable is built, so later changes to it are not
        // sent by this observable.
        val json = JsonUtils.toJson(mDataRequ)
        return api.getAuthStatus(headers,json)
    }

    override fun getApiName(): String {
        return "getAuthStatus"
    }
}
