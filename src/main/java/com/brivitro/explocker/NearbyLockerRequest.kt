/*
 * Builds the observable for a nearby locker lookup, sending the request data as JSON through
 * LockerApi.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class NearbyLockerRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    /**
     * This request reports version 1 for its API.
     */
    override fun getApiVersion(): Int {
        return 1
    }

    override fun createObservable(): Observable<HttpResultEntity<NearbyLockerBean>> {
        return retrofit.create(LockerApi::class.java).queryNearbyLockerByCode(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    /**
     * API name used to identify this call.
     */
    override fun getApiName(): String = "getNearBoxs"
}
