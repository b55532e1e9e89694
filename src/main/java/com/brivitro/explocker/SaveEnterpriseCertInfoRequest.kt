/*
 * Builds the save-enterprise-certification call: the built headers and mDataRequ as JSON go
 * through EnterpriseCertApi.submitEnterpriseCert. The request reports itself as
 * saveEnterpriseCertInfo.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.EnterpriseCertInfo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 保存企业认证信息
 */
class SaveEnterpriseCertInfoRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<EnterpriseCertInfo>> {
        val enterpriseCertApi = retrofit.create(EnterpriseCertApi::class.java)
        val headerParams = buildHeaderParamers()
        // The body is whatever mDataRequ holds when createObservable runs, so it must be set
        // first.
        val jsonContent = JsonUtils.toJson(mDataRequ)
        return enterpriseCertApi.submitEnterpriseCert(headerParams, jsonContent)
    }

    override fun getApiName(): String {
        return "saveEnterpriseCertInfo"
    }
}
