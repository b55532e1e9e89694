/*
 * Version-2 request named cancelInbound: createObservable sends the base headers and mDataRequ
 * serialized as JSON through CabinetApi's verifyCabinet call, whose response body is a nullable
 * Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 取消入库接口
 */
class CancelInboundRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<Boolean?>> {
        val service = retrofit.create(CabinetApi::class.java)
        val reqJson = JsonUtils.toJson(mDataRequ)
        return service.verifyCabinet(buildHeaderParamers(), reqJson)
    }

    override fun getApiVersion(): Int {
        return 2
    }

    override fun getApiName(): String {
        return "cancelInbound"
    }
}
