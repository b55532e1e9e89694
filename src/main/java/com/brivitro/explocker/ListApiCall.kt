/*
 * Requests a page of failed-payment waybills through WaybillApiService, sending the header
 * parameters and the request object as JSON.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 缴费失败的运单分页（PayFailRequ）
 */
class ListApiCall<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "courierLaunchFailList"

    /**
     * The body is mDataRequ turned into JSON each time the observable is created.
     */
    override fun createObservable(): Observable<HttpResultEntity<PaiFailResult>> =
        retrofit.create(WaybillApiService::class.java).payFailList(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
