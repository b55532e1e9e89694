/*
 * Builds the redirect request for any lifecycle event type T. The built headers and mDataRequ as
 * JSON go through AccountRechargeApi.getRechargeStatus, and the request reports itself as
 * getRedirect.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取重定向信息
 */
class RedirectRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<String>> {
        val httpService = retrofit.create(AccountRechargeApi::class.java)
        // The headers come from the base request's buildHeaderParamers, just as in the other
        // requests shown.
        val headerParams: Map<String, String> = buildHeaderParamers()
        val jsonContent = JsonUtils.toJson(mDataRequ)
        return httpService.getRechargeStatus(headerParams, jsonContent)
    }

    override fun getApiName(): String {
        return "getRedirect"
    }
}
