/*
 * Request named getAdviseList, bound to a LifecycleEvent2 lifecycle provider; its observable sends
 * the header params and the request data as JSON, or null, to WaybillApiService.adviseList.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.AdviseInfoListResp
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 消息页的建议与系统消息（未读状态）
 */
class AdviseListApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getAdviseList"

    override fun createObservable(): Observable<HttpResultEntity<AdviseInfoListResp>> =
        retrofit.create(WaybillApiService::class.java).adviseList(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
