/*
 * Submits an SMS package purchase under the name submitRecharge; the answer is a single string.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 购买短信套餐（SmsRechargeItemsResult：套餐 id、价格、数量）；结果是支付页面的地址
 */
class SmsRechargeApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "submitRecharge"

    override fun createObservable(): Observable<HttpResultEntity<String>> {
        // The request data is serialised with JsonUtils.toJson and posted with the built headers
        // through AccountRechargeApi.getRechargeText.
        return retrofit.create(AccountRechargeApi::class.java)
            .getRechargeText(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
