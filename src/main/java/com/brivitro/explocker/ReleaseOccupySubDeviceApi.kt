/*
 * Frees an occupied sub-cabinet: mDataRequ is serialized with JsonUtils.toJsonOrNull and posted
 * with the built headers through CabinetApi.removeCabinetBox, whose result is a nullable Boolean;
 * the api name is releaseOccupySubDevice.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 释放占用的子柜
 */
class ReleaseOccupySubDeviceApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "releaseOccupySubDevice"

    override fun createObservable(): Observable<HttpResultEntity<Boolean?>> {
        return retrofit.create(CabinetApi::class.java).removeCabinetBox(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
