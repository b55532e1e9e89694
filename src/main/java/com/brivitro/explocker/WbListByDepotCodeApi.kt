/*
 * Pages site-stock waybills. Unlike the detail request, it is tied to LifecycleEvent2, and it
 * returns the MyInboundListResp wrapper rather than a bare list.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundListResp
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 站点入库：某状态的运单分页（WbListByDepotCodeRequ），可按站点和日期筛选
 */
class WbListByDepotCodeApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "myInboundList"

    /**
     * The request body is mDataRequ as JSON, read when the observable is built.
     */
    override fun createObservable(): Observable<HttpResultEntity<MyInboundListResp>> =
        retrofit.create(WaybillApiService::class.java).listWaybillByDepot(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
