package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Checks that a chosen sub-cabinet (CabinetInfoRequ: deviceCode and deviceNo) is free for delivery.
 */
class SubCabinetUseStatusApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "querySubCabinetUseStatus"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(ScannerApi::class.java).confirmCabinetAction(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
