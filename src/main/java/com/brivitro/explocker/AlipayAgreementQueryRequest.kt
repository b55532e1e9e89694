/*
 * Builds the alipayUserAgreementSignQuery request: createObservable serializes mDataRequ to JSON
 * and sends it with the header parameters through a SettingApi endpoint, emitting a Boolean
 * result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 支付宝签约查询请求
 */
class AlipayAgreementQueryRequest<T>(
        lifecycleProvider: Transformer2<T>, retrofit: Retrofit)
    : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String {
        return "alipayUserAgreementSignQuery"
    }

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val rs = this.retrofit.create(SettingApi::class.java)
        // mDataRequ is serialized at this call, so whatever it holds when the observable is
        // created is what gets sent.
        return rs.deleteUserSetting(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
