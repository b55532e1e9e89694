package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Asks whether a mobile (CheckCourierMobileRequ) belongs to a registered courier; the result is true when it does.
 */
class CheckCourierMobileRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "checkCourierMobile"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(SettingApi::class.java).checkSettingStatus(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
