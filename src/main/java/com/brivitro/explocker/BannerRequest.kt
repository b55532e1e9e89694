/*
 * Defines the banner query call. createObservable serializes mDataRequ to JSON and sends it with
 * the built headers through MainApi.queryBanner, yielding a BannerResultBean. getApiName supplies
 * the fixed API name.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.main.mvvm.bean.result.BannerResultBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class BannerRequest(
    lifecycleProvider: Transformer2<LifecycleEvent2>?,
    retrofit: Retrofit?
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<BannerResultBean>>? {
        val controlApi = retrofit!!.create(
            MainApi::class.java
        )
        val request = JsonUtils.toJson(mDataRequ)
       return controlApi.queryBanner(
            buildHeaderParamers(),
            request
        )

    }

    override fun getApiName(): String? {
        return "getSourceMaterialListByMobile"
    }
}
