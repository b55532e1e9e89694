/*
 * Requests the sub-cabinet list: createObservable serializes mDataRequ with JsonUtils.toJson and
 * passes it, with the header parameters, to ScannerApi.querySubCabinet, answering a
 * SubCabinetResult.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.scanner.mvvm.bean.SubCabinetResult
import retrofit2.Retrofit

/**
 * The sub-cabinets of a cabinet (mDataRequ names the cabinet).
 */
class SubCabinetListApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * The name matches the ScannerApi method it calls.
     */
    override fun getApiName(): String = "querySubCabinet"

    override fun createObservable(): Observable<HttpResultEntity<SubCabinetResult>> =
        retrofit.create(ScannerApi::class.java).querySubCabinet(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
