package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class AddBlacklistRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest(lifecycleProvider, retrofit) {

    /**
     * Body is requestData as JSON with buildHeaders; the result is a Boolean wrapped in
     * HttpResultEntity.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>>{
        return retrofit.create(SettingApi::class.java).changePassword(buildHeaders(), JsonUtils.toJson(requestData))
    }

    override val apiName: String
        get() {
            return "addBlacklist"
        }
}
