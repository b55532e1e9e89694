package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.LegalPersonInfo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 法人基本信息
 */
class LegalPersonInfoRequest(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) : BaseHttpRequest2<HttpResultEntity<LegalPersonInfo>>(lifecycleProvider, retrofit) {
    /**
     * Calls submitLegalPerson on EnterpriseCertApi, with mDataRequ as the JSON body.
     */
    override fun request(): Observable<HttpResultEntity<LegalPersonInfo>> {
        val enterpriseCertApi = retrofit.create(EnterpriseCertApi::class.java)
        val headersParams = buildHeaderParams()
        val jsonContent = JsonUtils.toJson(mDataRequ)
        return enterpriseCertApi.submitLegalPerson(headersParams, jsonContent)
    }

    /**
     * The request name differs from the class name and the API method.
     */
    override fun requestName(): String {
        return "checkEnterpriseInfo"
    }
}
