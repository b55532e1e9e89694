package com.brivitro.explocker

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
        return retrofit.create(AuthApi::class.java).login(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
