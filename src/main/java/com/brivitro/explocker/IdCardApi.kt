/*
 * Builds the ID card recognition request: it sends the serialized mDataRequ with the header
 * parameters to AuthApi.identifyIdCard and returns an observable of the recognized card data.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.PicIdentifyBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 身份证照片识别（PicRequ，idCardFront 区分正反面），得到识别出的证件信息
 */
class IdCardApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "identifyIdCard"

    override fun createObservable(): Observable<HttpResultEntity<PicIdentifyBean>> {
        // The body is whatever mDataRequ holds when this observable is created.
        return retrofit.create(AuthApi::class.java).identifyIdCard(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
