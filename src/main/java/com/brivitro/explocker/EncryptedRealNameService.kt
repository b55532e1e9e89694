/*
 * Requests the encrypted real-name certification record through AuthApi and returns it wrapped in
 * HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取加密的实名认证信息
 */
class EncryptedRealNameService(
    lifecycleProvider: Transformer2<LifecycleEvent2>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<CertificationInfo>> {
        val api = retrofit.create(AuthApi::class.java)
        // The request body is mDataRequ serialized to JSON, sent with the headers from
        // buildHeaderParamers().
        return api.getEncryptRealName(buildHeaderParamers(),JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
        return "getEncryptRealName"
    }

}
