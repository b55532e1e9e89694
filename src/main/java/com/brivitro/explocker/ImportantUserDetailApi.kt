/*
 * Fetches one ImportantUserBean by sending mDataRequ as JSON with the header parameters to
 * SettingApi.queryImportantUser; the result comes wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean
import retrofit2.Retrofit

/**
 * One important customer by id (QueryImportantUserRequ.id).
 */
class ImportantUserDetailApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryImportantUser"

    /**
     * The observable is only built here; nothing is sent until something subscribes to it.
     */
    override fun createObservable(): Observable<HttpResultEntity<ImportantUserBean>> =
        retrofit.create(SettingApi::class.java).queryImportantUser(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
