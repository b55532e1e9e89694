/*
 * A request object for the server action getNotifyRecordDetail. It builds its call through
 * WaybillApiService, posting the header map and the request data as JSON, and yields a
 * WaybillDetailBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 一条通知记录对应运单的详情（WaybillDetailRequ，带通知 id）
 */
class NoticeDetailApi<S>(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getNotifyRecordDetail"

    /**
     * A new service proxy and fresh headers are made on each call, so the data sent is mDataRequ
     * as it stands when this runs; the type parameter S is not used here.
     */
    override fun createObservable(): Observable<HttpResultEntity<WaybillDetailBean>> =
        retrofit.create(WaybillApiService::class.java).notifyRecordDetail(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
