/*
 * Builds the accountRecharge call: createObservable serialises the inherited mDataRequ to JSON and
 * sends it with fresh header parameters through AccountRechargeApi.getAccountRecharge.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AccountRechargeRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "accountRecharge"

    override fun createObservable(): Observable<HttpResultEntity<String>> {
        // A new Retrofit proxy is created on every call, so repeated calls build independent
        // requests.
        val accountRechargeApi = retrofit.create(AccountRechargeApi::class.java)
        val headers = buildHeaderParamers()
        val dataJson = JsonUtils.toJson(mDataRequ)
        return accountRechargeApi.getAccountRecharge(headers, dataJson)
    }
}
