package com.brivitro.explocker

import com.brivitro.explocker.module.main.mvvm.bean.result.CourierValidateBean
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class CourierValidateRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest(lifecycleProvider, retrofit) {
    /**
     * mDataRequ is serialized to JSON when this runs, so set it before calling.
     */
    override fun request(): Observable<HttpResultEntity<CourierValidateBean>> {
        return retrofit
            .create(MainApi2::class.java)
            .validateCourier(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun apiName(): String = "courierDeliveryValidate"
}
