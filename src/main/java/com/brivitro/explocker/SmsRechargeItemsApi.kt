/*
 * Fetches the SMS recharge data under the name getSmsRecharge; the answer is a SmsRechargeResult.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 短信余额、今日发送统计与短信套餐列表
 */
class SmsRechargeItemsApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getSmsRecharge"

    override fun createObservable(): Observable<HttpResultEntity<SmsRechargeResult>> {
        // This uses the same AccountRechargeApi service as the recharge submit, but here the
        // request data goes through JsonUtils.toJsonOrNull before it is sent with the built
        // headers.
        return retrofit.create(AccountRechargeApi::class.java)
            .getSmsRecharge(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
