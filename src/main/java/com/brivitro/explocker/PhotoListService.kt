/*
 * Requests the photo retrieval URL list through ApiService.listPhotoRetrievalUrl, sending the
 * headers from buildHeaderParamers() and mDataRequ as JSON. The result is a list of PhotoListBean
 * wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class PhotoListService<T>(
    lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<MutableList<PhotoListBean>>> {

        val apiService = retrofit.create(ApiService::class.java)
        val request = JsonUtils.toJsonOrNull(mDataRequ)
        return apiService.listPhotoRetrievalUrl(buildHeaderParamers(),request)
    }

    override fun getApiName(): String {
        return "listPhotoRetrievalUrl"
    }
}
