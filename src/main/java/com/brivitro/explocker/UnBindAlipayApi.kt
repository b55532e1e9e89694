/*
 * createObservable serializes mDataRequ with JsonUtils.toJson and passes it, with the header
 * parameters, to an AccountRechargeApi call whose result type is Any.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 解绑支付宝提现账号（UnBindAlipayRequ：渠道与短信验证码）
 */
class UnBindAlipayApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "unBindAlipay"

    override fun createObservable(): Observable<HttpResultEntity<Any>> {
        return retrofit.create(AccountRechargeApi::class.java)
            .bindAccount(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
