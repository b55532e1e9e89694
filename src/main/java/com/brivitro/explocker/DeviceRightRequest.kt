/*
 * Request for the applyDeviceRight API. It creates a LockerApi call from the header parameters and
 * the JSON-serialized mDataRequ, and the call yields a Boolean wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class DeviceRightRequest<T>(
  lifecycleProvider: Transformer2<T>,
  retrofit: Retrofit
) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    override fun getApiName() = "applyDeviceRight"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(LockerApi::class.java).applyDeviceRight(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
