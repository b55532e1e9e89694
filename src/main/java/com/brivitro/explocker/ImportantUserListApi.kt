/*
 * Fetches a list of ImportantUserBean through SettingApi.queryImportantUserList, sending the
 * header parameters and mDataRequ as JSON.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean
import retrofit2.Retrofit

/**
 * One page of important customers (QueryImportantUserRequ: paging and the mobile keyword).
 */
class ImportantUserListApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryImportantUserList"

    /**
     * Same shape as the detail request, but the result is a List, so the reply's array is read as
     * beans.
     */
    override fun createObservable(): Observable<HttpResultEntity<List<ImportantUserBean>>> =
        retrofit.create(SettingApi::class.java).queryImportantUserList(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
