/*
 * Sends the registration request for LifecycleEvent2 providers. createObservable serializes
 * mDataRequ to JSON and posts it with the header parameters through AuthApi's register endpoint,
 * emitting the resulting UserBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 注册接口请求
 */
class RegisterRequest constructor(lifecycleProvider: Transformer2<LifecycleEvent2>,
                                  retrofit: Retrofit)
    : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String {
        return "register"
    }

    override fun createObservable(): Observable<HttpResultEntity<UserBean>> {
        val api = this.retrofit.create(AuthApi::class.java)
        return api.register(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
