/*
 * Pages locker waybills under LifecycleEvent2. Unlike the site listing, the result is a bare list
 * of WbInfoBean with no wrapper object.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 我的入柜：某状态的运单分页（WbListByLockerIdRequ），可按快递柜和日期筛选
 */
class WbListByLockerIdApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "myStockListForApp"

    /**
     * Headers and body are built once each time the observable is created.
     */
    override fun createObservable(): Observable<HttpResultEntity<List<WbInfoBean>>> =
        retrofit.create(WaybillApiService::class.java).listWaybillByDevice(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
