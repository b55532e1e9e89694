/*
 * Request for "queryQrCabinet": each createObservable call builds ScannerApi on the given Retrofit
 * and sends the header parameters with mDataRequ as JSON.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.scanner.mvvm.bean.QrCabinetRequ
import retrofit2.Retrofit

/**
 * The cabinet that a scanned cabinet code (QrCabinetRequ) names.
 */
class QrInfoApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryQrCabinet"

    /**
     * mDataRequ is read when the observable is created, so it must already hold the scanned code.
     */
    override fun createObservable(): Observable<HttpResultEntity<QrCabinetRequ>> =
        retrofit.create(ScannerApi::class.java).queryQrCabinet(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
