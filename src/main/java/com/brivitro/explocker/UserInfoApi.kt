/*
 * Sends AuthApi's getUserInfo call with the header params built by buildHeaderParamers and
 * mDataRequ serialized through JsonUtils.toJsonOrNull.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 快递员信息：结果为 UserBean
 */
class UserInfoApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getUserInfo"

    /**
     * The observable is created fresh from retrofit on each call, so a change to mDataRequ applies
     * to the next request.
     */
    override fun createObservable(): Observable<HttpResultEntity<UserBean>> {
        return retrofit.create(AuthApi::class.java).getUserInfo(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
