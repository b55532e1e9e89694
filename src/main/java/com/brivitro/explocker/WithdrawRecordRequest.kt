/*
 * Fetches the courier's balance withdrawal records for any lifecycle type T. createObservable
 * posts the JSON-serialized mDataRequ with the header parameters through AccountRechargeApi's
 * getWithdrawRecords and emits a TiXianRecordResult.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 提现记录请求
 */
class WithdrawRecordRequest<T>(
        lifecycleProvider: Transformer2<T>, retrofit: Retrofit)
    : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String {
        return "getCourierBalanceWithdrawRecord"
    }

    override fun createObservable(): Observable<HttpResultEntity<TiXianRecordResult>> {
        // A new AccountRechargeApi proxy is created on every call to createObservable.
        val api = retrofit.create<AccountRechargeApi>(AccountRechargeApi::class.java)
        return api.getWithdrawRecords(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

}
