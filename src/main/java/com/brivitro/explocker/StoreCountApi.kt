/*
 * Requests the store counts: createObservable serializes mDataRequ with JsonUtils.toJson and
 * passes it, with the header parameters, to MainApi.queryStoreData, answering a StoreDataBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.model.result.StoreDataBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 加盟业务数目：合作中、审核中、已驳回、合作结束的驿站数。
 */
class StoreCountApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "countCooperateStore"

    override fun createObservable(): Observable<HttpResultEntity<StoreDataBean>> {
        // retrofit.create builds a fresh MainApi proxy each time createObservable runs.
        return retrofit.create(MainApi::class.java).queryStoreData(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
