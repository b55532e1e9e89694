/*
 * Creates a rent order: mDataRequ is turned into JSON and posted with the built headers through
 * RentApiService.rentNow, which answers a RentNowResult; the api name is rentNow.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit
import com.brivitro.explocker.module.rent.model.result.RentNowResult
/**
 * 立即租用：按所选时长和格口数量创建租赁订单
 */
class RentNowApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "rentNow"

    override fun createObservable(): Observable<HttpResultEntity<RentNowResult>> {
        return retrofit.create(RentApiService::class.java).rentNow(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
