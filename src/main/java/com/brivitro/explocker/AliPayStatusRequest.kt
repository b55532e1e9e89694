/*
 * Builds a request whose observable calls saveImportantUser on a Retrofit-created SettingApi,
 * sending the built headers and mDataRequ as JSON, and yields an HttpResultEntity carrying a
 * Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class AliPayStatusRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    public override fun createObservable(): io.reactivex.Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(SettingApi::class.java).saveImportantUser(
            buildHeaderParamers(),
            JsonUtils.toJson(mDataRequ)
        )
    }

    override fun getApiName(): String {
        return "aliPayStatus"
    }
}
