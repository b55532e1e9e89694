/*
 * Builds the OCR access-token request: the built headers and mDataRequ as JSON go through
 * CabinetApi.fetchCabinetStatus. The request is named getOcrDfsAccessToken and overrides the API
 * version to 1.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取OCR授权令牌
 */
class OcrAccessTokenRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<String?>> {
        // A new CabinetApi proxy is created on every call to createObservable.
        val cabinetApi = retrofit.create(CabinetApi::class.java)
        val jsonContent = JsonUtils.toJson(mDataRequ)
        val headParams = buildHeaderParamers()
        return cabinetApi.fetchCabinetStatus(headParams, jsonContent)
    }

    override fun getApiName(): String {
        return "getOcrDfsAccessToken"
    }

    override fun getApiVersion(): Int {
        return 1
    }
}
