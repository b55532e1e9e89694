/*
 * Uploads a salesman's work photo: createObservable turns mDataRequ into JSON and sends it with
 * the header params through AuthApi.uploadWorkPhoto, which answers with a String result.
 */
package com.brivitro.explocker


import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 业务员工作照上传（PicRequ），得到照片地址
 */
class SaleManPicApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "uploadWorkPhoto"

    override fun createObservable(): Observable<HttpResultEntity<String>> {
        return retrofit.create(AuthApi::class.java).uploadWorkPhoto(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
