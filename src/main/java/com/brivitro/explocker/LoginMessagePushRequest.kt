/*
 * Sends the loginMessagePush request for LifecycleEvent2 lifecycle providers. createObservable
 * serializes mDataRequ to JSON and posts it with the header parameters through a ScannerApi
 * endpoint, emitting a Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class LoginMessagePushRequest constructor(
        lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit)
    : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String {
        return "loginMessagePush"
    }

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val api = this.retrofit.create(ScannerApi::class.java)
        return api.submitCabinetAction(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

}
