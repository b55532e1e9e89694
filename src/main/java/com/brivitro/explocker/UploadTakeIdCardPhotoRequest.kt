/*
 * HTTP request named uploadHandTakeIdCardPhoto that converts mDataRequ to JSON and sends it with
 * the built headers through AuthApi.uploadTakeIdCardPhoto, yielding a BustPicResult.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.BustPicResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class UploadTakeIdCardPhotoRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    
    override fun createObservable(): Observable<HttpResultEntity<BustPicResult>> {
        // A new AuthApi proxy is created from the Retrofit instance on each call.
        val api = retrofit.create(AuthApi::class.java)
        return api.uploadTakeIdCardPhoto(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
        
    }
    
    override fun getApiName(): String {
        return "uploadHandTakeIdCardPhoto"
    }
}
