/*
 * Sends an authentication call: each createObservable creates an AuthApi proxy, builds headers,
 * serialises mDataRequ and returns the Boolean-wrapped result of authenticate, bound to
 * LifecycleEvent2.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AuthenticationRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "authentication"

    /**
     * The payload is a Boolean inside HttpResultEntity.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val imageApi = retrofit.create(AuthApi::class.java)
        val headers = buildHeaderParamers()
        val dataJson = JsonUtils.toJson(mDataRequ)
        return imageApi.authenticate(headers, dataJson)
    }
}
