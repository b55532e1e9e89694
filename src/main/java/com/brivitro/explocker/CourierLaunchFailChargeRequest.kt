/*
 * Builds the observable for a failed-launch charge: it creates the ApiService proxy, serializes
 * mDataRequ, and passes both with the built headers to courierLaunchFailCharge, yielding an
 * HttpResultEntity of RePayResult.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.RePayResult
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class CourierLaunchFailChargeRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    public override fun createObservable(): Observable<HttpResultEntity<RePayResult>> {
        val api = retrofit.create(ApiService::class.java)
        // Serialized with toJsonOrNull, unlike the sibling requests that use toJson.
        val requestBody = JsonUtils.toJsonOrNull(mDataRequ)
        return api.courierLaunchFailCharge(buildHeaderParamers(), requestBody)
    }

    override fun getApiName(): String {
        return "courierLaunchFailCharge"
    }
}
