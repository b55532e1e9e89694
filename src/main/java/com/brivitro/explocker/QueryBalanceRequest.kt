/*
 * Request for "getBalance": each createObservable call builds SettingApi on the given Retrofit and
 * sends the header parameters with mDataRequ serialized to JSON.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import retrofit2.Retrofit

/**
 * The courier's remaining balance and SMS count (BalanceBean).
 */
class QueryBalanceRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getBalance"

    /**
     * The bean type is nullable, so a successful reply may carry no BalanceBean.
     */
    override fun createObservable(): Observable<HttpResultEntity<BalanceBean?>> =
        retrofit.create(SettingApi::class.java).queryBalance(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
