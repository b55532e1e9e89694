/*
 * HTTP request named submitExposureCount that converts mDataRequ to JSON and sends it with the
 * built headers through MainApi.checkStoreFlag, producing a Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class SubmitExposureCountRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    
    override fun getApiName(): String = "submitExposureCount"
    
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(MainApi::class.java)
        val request = JsonUtils.toJson(mDataRequ)
        return api.checkStoreFlag(buildHeaderParamers(), request)
    }
}
