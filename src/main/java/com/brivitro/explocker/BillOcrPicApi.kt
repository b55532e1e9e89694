/*
 * Fetches a waybill's OCR base picture: the request bean in mDataRequ is sent as JSON with the
 * gateway headers, and the inherited apply turns the reply into the result or an ApiException.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.mvvm.bean.result.BillOcrPicResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 运单的面单识别底图（BillOcrPicRequ）
 */
class BillOcrPicApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * The X-Zop-Name header value, and the name any ApiException from this call carries.
     */
    override fun getApiName(): String = "getBillOcrPic"

    override fun createObservable(): Observable<HttpResultEntity<BillOcrPicResult>> =
        retrofit.create(WaybillApiService::class.java).billOcrPic(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
