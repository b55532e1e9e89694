/*
 * Courier delivery validation request, generic over its lifecycle event type. It posts header
 * parameters and mDataRequ as JSON through MainApi and expects a wrapped CourierValidateBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.main.mvvm.bean.result.CourierValidateBean
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class CourierValidateRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<CourierValidateBean>> {
        return retrofit
            .create(MainApi::class.java)
            .validateCourier(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String = "courierDeliveryValidate"
}
