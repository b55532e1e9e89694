/*
 * Fetches one waybill's detail. createObservable serialises mDataRequ and posts it with fresh
 * headers through WaybillApiService.waybillDetail.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 在柜运单详情（WaybillDetailRequ）
 */
class WbDetailApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "waybillDetailForApp"

    /**
     * The service's data parameter is nullable, so whatever toJsonOrNull returns can be passed on.
     */
    override fun createObservable(): Observable<HttpResultEntity<WaybillDetailBean>> =
        retrofit.create(WaybillApiService::class.java).waybillDetail(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
