/*
 * Fetches a ClientSupportBean through AuthApi.getContactInfo and returns the Observable for
 * BaseHttpRequest to run under its lifecycle binding.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.ClientSupportBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取客服信息
 */
class GetContactInfoRequest(
    lifecycleProvider: Transformer2<LifecycleEvent2>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<ClientSupportBean>> {
        val apiService = retrofit.create(AuthApi::class.java)
        val header = buildHeaderParamers()
        // Unlike the other requests, this one serializes no mDataRequ body, so the call carries
        // only headers.
        return apiService.getContactInfo(header)
    }

    override fun getApiName(): String = "getContactInfo"
}
