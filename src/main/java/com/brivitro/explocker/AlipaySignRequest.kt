/*
 * Request named alipayUserAgreementSign. It sends the header params and the request data as JSON
 * through SettingApi.queryUserSetting, and its result is typed as an optional string.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 支付宝免密签约: the answer is the address of Alipay's agreement page.
 */
class AlipaySignRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "alipayUserAgreementSign"

    override fun createObservable(): Observable<HttpResultEntity<String?>> =
        retrofit.create(SettingApi::class.java).queryUserSetting(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
