/*
 * Retrofit service with two form-encoded POST calls to the base URL's path, each sending
 * caller-supplied headers and a JSON string in a single form field named data.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.EnterpriseCertInfo
import com.brivitro.explocker.module.user.mvvm.bean.LegalPersonInfo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface EnterpriseCertApi {

    /**
     * Returns an RxJava Observable, so the request is made when it is subscribed, and the reply is
     * parsed as LegalPersonInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun submitLegalPerson(
        @HeaderMap headers: Map<String, String>,
        @Field("data") jsonBody: String
    ): Observable<HttpResultEntity<LegalPersonInfo>>

    /**
     * Same request shape as above, but the reply is parsed as EnterpriseCertInfo.
     */
    @FormUrlEncoded
    @POST("./")
    fun submitEnterpriseCert(
        @HeaderMap headers: Map<String, String>,
        @Field("data") jsonBody: String
    ): Observable<HttpResultEntity<EnterpriseCertInfo>>
}
