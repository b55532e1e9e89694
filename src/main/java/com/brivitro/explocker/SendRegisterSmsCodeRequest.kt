/*
 * Defines the register SMS code call. createObservable sends the built headers and mDataRequ as
 * JSON through AuthApi.sendRegisterSmsCode, expecting a String. The class is generic in the
 * lifecycle event type.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * @description: 账户注册-发送手机验证码
 */
class SendRegisterSmsCodeRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit?) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<String>>? {
        return retrofit!!.create(AuthApi::class.java).sendRegisterSmsCode(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String? {
        return "sendRegisterSmsCode"
    }
}
