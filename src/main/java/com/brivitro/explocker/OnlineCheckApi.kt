/*
 * A request object for the server action queryOnlineCheck. It posts the header map and the JSON of
 * mDataRequ through CabinetApi and yields an OnlineCheckRes.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.OnlineCheckRes
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 运单在线校验：是否被拦截
 */
class OnlineCheckApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryOnlineCheck"

    /**
     * Each call builds a new CabinetApi proxy and new headers, so the body reflects mDataRequ at
     * the moment createObservable runs.
     */
    override fun createObservable(): Observable<HttpResultEntity<OnlineCheckRes>> {
        return retrofit.create(CabinetApi::class.java).queryOnlineCheck(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
