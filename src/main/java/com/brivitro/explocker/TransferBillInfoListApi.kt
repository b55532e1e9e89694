/*
 * Requests one page of transfer records: createObservable serializes mDataRequ with
 * JsonUtils.toJson and passes it, with the header parameters, to SettingApi.queryTransferBillList,
 * answering a TransferBillInfoListRspo.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import com.brivitro.explocker.module.setting.mvvm.bean.result.TransferBillInfoListRspo
import retrofit2.Retrofit

/**
 * One page (TransferBillInfoListRequ) of the courier's transfer records.
 */
class TransferBillInfoListApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryTransferBillInfoList"

    override fun createObservable(): Observable<HttpResultEntity<TransferBillInfoListRspo>> =
        retrofit.create(SettingApi::class.java).queryTransferBillList(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
}
