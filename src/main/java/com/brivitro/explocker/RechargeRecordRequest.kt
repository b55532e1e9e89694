package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordResult
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class RechargeRecordRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest(lifecycleProvider, retrofit) {

    /**
     * A new service is created on each call; the body is requestData serialised to JSON, sent with
     * the headers from buildHeaders.
     */
    override fun createObservable(): Observable<HttpResultEntity<RechargeRecordResult>> {
        return retrofit.create(AccountRechargeApi::class.java)
                .getRechargeRecords(buildHeaders(), JsonUtils.toJson(requestData))
    }

    override val apiName: String
        get() {
            return "rechargeRecord"
        }
}
