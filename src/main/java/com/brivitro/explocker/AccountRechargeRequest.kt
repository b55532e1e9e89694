package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AccountRechargeRequest(lifecycleProvider: Transformer<ActivityLifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<String>(lifecycleProvider, retrofit) {

    override val methodName: String
        get() = "accountRecharge"

    /**
     * Serializes mDataRequ to JSON and sends it as the form field "data", together with the
     * headers built by the base request.
     */
    override fun createObservable(): Observable<HttpResultEntity<String>> {
        val accountRechargeApi = mRetrofit.create(AccountRechargeApi::class.java)
        val headers = buildHeaderParamers()
        val dataJson = JsonUtils.GsonToString(mDataRequ)
        return accountRechargeApi.getAccountRecharge(headers, dataJson)
    }
}
