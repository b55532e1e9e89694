/*
 * A listMyRentOrder request whose observable posts mDataRequ as JSON, with the common headers, to
 * RentApiService.myRentList and yields a MyRentListResult.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import com.brivitro.explocker.module.rent.model.result.MyRentListResult
/**
 * 我的租借：按状态分页查询租赁订单
 */
class MyRentApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "listMyRentOrder"

    override fun createObservable(): Observable<HttpResultEntity<MyRentListResult>> {
        // Whatever status and page fields the caller set on mDataRequ are serialized into the
        // body.
        return retrofit.create(RentApiService::class.java).myRentList(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
