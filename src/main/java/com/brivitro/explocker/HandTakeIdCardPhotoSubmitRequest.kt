/*
 * Submits the hand-held ID card photo. It sends header parameters and mDataRequ as JSON through
 * AuthApi, gets back a wrapped Boolean, and is named handTakeIdCardPhotoSubmit.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class HandTakeIdCardPhotoSubmitRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(AuthApi::class.java).submitHandTakeIdCardPhoto(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
        return "handTakeIdCardPhotoSubmit"
    }

}
