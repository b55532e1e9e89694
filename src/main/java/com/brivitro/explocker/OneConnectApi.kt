package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Logs a cabinet's screen in with a scanned login code (QrLoginRequ) when OneConnect sign-in is on.
 */
class OneConnectApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "oneConnectLoginMessagePush"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(ScannerApi::class.java).submitCabinetAction(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
