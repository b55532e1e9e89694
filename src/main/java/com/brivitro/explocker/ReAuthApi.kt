/*
 * Request for "reAuth": builds AuthApi on the given Retrofit and sends the header parameters with
 * mDataRequ converted by JsonUtils.toJsonOrNull, returning the current UserBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 重新认证业务员：得到当前用户，certificationFlag 表示能否重新认证
 */
class ReAuthApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "reAuth"

    override fun createObservable(): Observable<HttpResultEntity<UserBean>> {
        return retrofit.create(AuthApi::class.java).reAuth(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
