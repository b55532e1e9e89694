/*
 * Posts mDataRequ as JSON with the header parameters through CabinetApi.queryCabinetNo, reporting
 * under the name appInbound; the reply carries a String.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 开箱投递：结果为打开的格口
 */
class InboundApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "appInbound"

    override fun createObservable(): Observable<HttpResultEntity<String>> {
        return retrofit.create(CabinetApi::class.java).queryCabinetNo(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
