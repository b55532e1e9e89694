/*
 * Requests the list of overdue parcels from the listOverdueParcelForAppInbound endpoint. The base
 * request's mDataRequ is serialized to JSON and sent together with the built header parameters
 * through the Retrofit CabinetApi.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * @brief 请求逾期件列表
 */
class RetentionListRequest<T>(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String {
        return "listOverdueParcelForAppInbound"
    }

    /**
     *包裹滞留列表接口请求
     */
    override fun createObservable(): Observable<HttpResultEntity<List<RetentionBean>>> {
        val cabinetApi = retrofit.create(CabinetApi::class.java)
        val request = JsonUtils.toJson(mDataRequ)
        return cabinetApi.queryRetentionList(buildHeaderParamers(), request)
    }
}
