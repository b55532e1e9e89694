/*
 * A getMyApplyBoxs request whose observable posts the request data as JSON to
 * LockerApi.queryNearbyLocker.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 我的申请：快递员申请过权限的柜体列表（与附近柜体同一结果）。
 */
class MyApplyLockerApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    override fun getApiName(): String = "getMyApplyBoxs"

    override fun createObservable(): Observable<HttpResultEntity<NearbyLockerBean>> {
        // mDataRequ becomes the JSON body, sent along with the common headers. The reply is read
        // as a NearbyLockerBean.
        return retrofit.create(LockerApi::class.java).queryNearbyLocker(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
