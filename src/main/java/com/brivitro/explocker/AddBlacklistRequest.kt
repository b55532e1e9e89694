package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class AddBlacklistRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * Body is mDataRequ as JSON with buildHeaderParamers(); the result is a Boolean wrapped in
     * HttpResultEntity.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>>{
        return retrofit.create(SettingApi::class.java).addBlacklist(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
            return "addBlacklist"
        }
}
