/*
 * Changes a receiver's mobile: mDataRequ is turned into JSON by toJsonOrNull and sent with the
 * header params to WaybillApiService.updateReceiverMobile under the api name updateReceiverMobile,
 * and the answer is a Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 修改收件人手机号，sendFlag 为 1 时同时补发取件短信（SavePhoneNORequ）
 */
class SavePhoneNoSendSmsApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "updateReceiverMobile"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> =
        retrofit.create(WaybillApiService::class.java).updateReceiverMobile(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
