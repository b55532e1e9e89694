/*
 * Defines the request named alipayUserAgreementSign, whose answer is a nullable string.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 支付宝代扣签约：结果为签约参数串
 */
class SignRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "alipayUserAgreementSign"

    override fun createObservable(): Observable<HttpResultEntity<String?>> {
        // The request data goes through JsonUtils.toJsonOrNull and is sent with the built headers
        // through SettingApi.queryUserSetting.
        return retrofit.create(SettingApi::class.java).queryUserSetting(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
