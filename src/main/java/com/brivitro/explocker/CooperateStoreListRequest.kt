/*
 * Request for the cooperating store list. It sends header parameters and the JSON form of
 * mDataRequ through StoreService and is named getCooperateStoreList, bound to LifecycleEvent2
 * events.
 */
package com.brivitro.explocker

import com.lib.basiclib.bean.WrapListResultBean
import com.brivitro.explocker.module.store.model.result.StoreInfoBean
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

//营业网点模块
class CooperateStoreListRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable() : Observable<HttpResultEntity<WrapListResultBean<StoreInfoBean>>>{
        return retrofit.create(StoreService::class.java).getStoreList(buildHeaderParamers(),JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String = "getCooperateStoreList"
}
