/*
 * Wraps one HTTP call. createObservable makes a SettingApi proxy from the Retrofit instance and
 * sends the built headers plus mDataRequ as JSON, expecting a Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * @description: 支付宝解绑协议
 */
class AlipayUserAgreementUnsignRequest(lifecycleProvider: Transformer2<LifecycleEvent?>?, retrofit: Retrofit?) : BaseHttpRequest<LifecycleEvent?>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Boolean>>? {
        return retrofit!!.create(SettingApi::class.java).updateUserSetting(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String? {
        return "alipayUserAgreementUnsign"
    }
}
