/*
 * Runs the balance query as a BaseHttpRequest through AccountRechargeApi's getBalance on the given
 * Retrofit.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 账户余额：箱格余额与短信条数
 */
class BalanceQueryApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    /**
     * ApiObserver attaches this name to the answer, so the callback can tell which request the
     * answer came from.
     */
    override fun getApiName(): String = "getBalance"

    override fun createObservable(): Observable<HttpResultEntity<BalanceBean>> {
        return retrofit.create(AccountRechargeApi::class.java).getBalance(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
