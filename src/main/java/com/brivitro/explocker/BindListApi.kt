/*
 * Requests the list of bound withdrawal (Alipay) accounts through AccountRechargeApi, keeping the
 * owning screen's lifecycle event type generic as T.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BindedListBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 已绑定的提现账号（支付宝）列表
 */
class BindListApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getBindedList"

    /**
     * Headers are built when the call is created, so a token saved after sign-in is sent on the
     * next call.
     */
    override fun createObservable(): Observable<HttpResultEntity<List<BindedListBean>>> {
        return retrofit.create(AccountRechargeApi::class.java)
            .getBindedList(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
