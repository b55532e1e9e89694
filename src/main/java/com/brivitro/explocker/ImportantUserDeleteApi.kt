/*
 * Builds the delete call through SettingApi.deleteUserSetting, sending the header parameters and
 * mDataRequ as JSON; the reply carries a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Removes an important customer by id (QueryImportantUserRequ.id).
 */
class ImportantUserDeleteApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "deleteBlacklist"

    /**
     * A new SettingApi proxy is made from retrofit on each call.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(SettingApi::class.java).deleteUserSetting(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
