/*
 * Fetches a list of LockerGridBean through LockerApi.queryLockerGrid, sending only the header map
 * from buildHeaderParamers; mDataRequ is not used, so no data field is sent.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 根据访问用户查询适合的收件锁
 */
class UnusedBoxForCourierRequest(
    lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<List<LockerGridBean>>> {
        val api = retrofit.create(LockerApi::class.java)
        val headerParams: Map<String, String> = buildHeaderParamers()
        return api.queryLockerGrid(headerParams)
    }

    /**
     * The name reported to BaseHttpRequest.
     */
    override fun getApiName(): String = "getUnusedBoxForCourier"
}
