/*
 * Request named myDeviceListForApp that fetches a list of LockerInfoBean: createObservable calls
 * ApiService.getMyDeviceList with only the base headers, so no mDataRequ body is sent.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取快递柜列表
 */
class LockerListRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<List<LockerInfoBean>>> {
        val service = retrofit.create(ApiService::class.java)
        return service.getMyDeviceList(buildHeaderParamers())
    }

    override fun getApiName(): String {
        return "myDeviceListForApp"
    }
}
