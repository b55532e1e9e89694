/*
 * Fetches billing detail records through version 2 of the smsBillParticulars endpoint. The base
 * request's mDataRequ is serialized to JSON and sent with the built header parameters through the
 * Retrofit AccountRechargeApi.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class BillingDetailsRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiVersion() = 2

    override fun getApiName(): String {
        return "smsBillParticulars"
    }


    override fun createObservable(): Observable<HttpResultEntity<List<BillingDetailBean>>> {
        return retrofit.create(AccountRechargeApi::class.java)
            .getBillingDetails(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
