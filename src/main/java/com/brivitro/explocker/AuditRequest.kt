/*
 * Request bound to LifecycleEvent2 that sends the built headers and the JSON form of mDataRequ to
 * AuthApi.audit through a Retrofit proxy and names itself audit.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class AuditRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    public override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(AuthApi::class.java)
            .audit(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
        return "audit"
    }
}
