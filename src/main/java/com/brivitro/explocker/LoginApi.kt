package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.LoginBean
import com.brivitro.sso.entity.TokenInfoResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 账号密码登录（LoginBean），得到令牌
 */
class LoginApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "login"

    override fun createObservable(): Observable<HttpResultEntity<TokenInfoResult>> {
        // LoginBean keeps its fields in observable delegates, so the body is written from its values.
        val bean = mDataRequ as LoginBean
        val body = JsonUtils.toJson(mapOf("mobile" to bean.mobile, "password" to bean.password))
        return retrofit.create(AuthApi::class.java).login(buildHeaderParamers(), body)
    }
}
