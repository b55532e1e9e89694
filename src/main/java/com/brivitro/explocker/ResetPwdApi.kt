/*
 * Resets a password: mDataRequ is posted as JSON with the built headers through
 * AuthApi.resetPassword, answering a Boolean; the api name is resetPassword.
 */
package com.brivitro.explocker


import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 找回密码：手机号、短信验证码与两次新密码（ResetPwdRequ）
 */
class ResetPwdApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * Nothing in this class reads mSso; it is only held for callers.
     */
    @JvmField
    var mSso: SsoClient? = null

    override fun getApiName(): String = "resetPassword"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        return retrofit.create(AuthApi::class.java).resetPassword(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
