package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordResult
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class RechargeRecordRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * A new service is created on each call; the body is mDataRequ serialised to JSON, sent with
     * the headers from buildHeaders.
     */
    override fun createObservable(): Observable<HttpResultEntity<RechargeRecordResult>> {
        return retrofit.create(AccountRechargeApi::class.java)
                .getRechargeRecords(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
            return "rechargeRecord"
        }
}
