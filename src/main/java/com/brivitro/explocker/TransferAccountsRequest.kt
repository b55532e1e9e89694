/*
 * Builds the transfer call: createObservable serializes mDataRequ with JsonUtils.toJson and passes
 * it, with the header parameters, to a SettingApi method whose result is a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Transfers balance or SMS count (BalanceTransferRequ) to another courier's account.
 */
class TransferAccountsRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "transferAccounts"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(SettingApi::class.java).updateUserSetting(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
