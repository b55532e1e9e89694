/*
 * Builds the legal-person info call: it creates an EnterpriseCertApi from the shared Retrofit and
 * passes it the built headers and mDataRequ as JSON. The request reports itself as
 * checkEnterpriseInfo.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.LegalPersonInfo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 法人基本信息
 */
class LegalPersonInfoRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<LegalPersonInfo>> {
        // A new Retrofit proxy is made on each createObservable call, so no API instance is kept
        // between requests.
        val enterpriseCertApi = retrofit.create(EnterpriseCertApi::class.java)
        val headersParams = buildHeaderParamers()
        val jsonContent = JsonUtils.toJson(mDataRequ)
        return enterpriseCertApi.submitLegalPerson(headersParams, jsonContent)
    }

    override fun getApiName(): String {
        return "checkEnterpriseInfo"
    }
}
