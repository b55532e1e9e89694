/*
 * Request named checkSmsCode, generic over the lifecycle event type: createObservable serializes
 * mDataRequ to JSON and sends it with the base headers to AccountRechargeApi's bindAccount, whose
 * result body is typed Any.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 校验短信验证码
 */
class CheckSmsCodeRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<Any>> {
        val service = retrofit.create(AccountRechargeApi::class.java)
        val headers = buildHeaderParamers()
        val json = JsonUtils.toJson(mDataRequ)
        return service.bindAccount(headers,json)
    }

    override fun getApiName(): String {
        return "checkSmsCode"
    }
}
