/*
 * Builds the inbound-record detail call: it takes ApiService from Retrofit and sends the built
 * headers and mDataRequ as JSON to queryMyInboundDetail. The request reports itself as
 * myInboundDetail.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 我的入件录详情
 */
class MyInboundDetailRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<MyInboundWaybillDetailBean>> {
        val apiService = retrofit.create(ApiService::class.java)
        // Uses JsonUtils.toJsonOrNull, while the other requests shown use toJson.
        val body: String = JsonUtils.toJsonOrNull(mDataRequ)
        val headerParams = buildHeaderParamers()
        return apiService.queryMyInboundDetail(headerParams,body)
    }

    override fun getApiName(): String {
        return "myInboundDetail"
    }
}
