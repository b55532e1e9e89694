/*
 * Declares the Retrofit calls behind sign-in, registration, password reset, the user's profile and
 * real-name certification. Each call returns an Observable of the gateway's HttpResultEntity
 * wrapper. The caller builds the header map that selects the operation and serialises the request
 * into data.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo
import com.brivitro.explocker.module.user.mvvm.bean.result.BustPicResult
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.user.mvvm.bean.result.ClientSupportBean
import com.brivitro.explocker.module.user.mvvm.bean.result.PicIdentifyBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.HttpResultEntity
import com.brivitro.sso.entity.TokenInfoResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 账号、注册与实名认证的网关接口：每个操作由请求头 X-Zop-Name 指明，请求体是表单字段 data（JSON）
 */
interface AuthApi {

    /**
     * The answer is the sign-in library's TokenInfoResult rather than a bean of this app.
     */
    @FormUrlEncoded
    @POST("./")
    fun login(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<TokenInfoResult>>

    @FormUrlEncoded
    @POST("./")
    fun register(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<UserBean>>

    /**
     * The answer is a bare String inside the wrapper, not a bean.
     */
    @FormUrlEncoded
    @POST("./")
    fun sendRegisterSmsCode(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<String>>

    @FormUrlEncoded
    @POST("./")
    fun resetPassword(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    /**
     * Unlike most calls here, data may be null, and Retrofit then leaves the field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("./")
    fun getUserInfo(@HeaderMap headers: Map<String, String>, @Field("data") data: String?): Observable<HttpResultEntity<UserBean>>

    /**
     * data may be null here as well, and the answer is the same UserBean that getUserInfo returns.
     */
    @FormUrlEncoded
    @POST("./")
    fun reAuth(@HeaderMap headers: Map<String, String>, @Field("data") data: String?): Observable<HttpResultEntity<UserBean>>

    @FormUrlEncoded
    @POST("./")
    fun getAuthStatus(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<CertificationStatusBean>>

    @FormUrlEncoded
    @POST("./")
    fun authenticate(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    /**
     * Returns what the gateway read from the ID card photo as a PicIdentifyBean.
     */
    @FormUrlEncoded
    @POST("./")
    fun identifyIdCard(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<PicIdentifyBean>>

    @FormUrlEncoded
    @POST("./")
    fun uploadWorkPhoto(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<String>>

    @FormUrlEncoded
    @POST("./")
    fun salesmanIdentify(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    /**
     * Returns a BustPicResult, while the submit call below answers with just a Boolean.
     */
    @FormUrlEncoded
    @POST("./")
    fun uploadTakeIdCardPhoto(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<BustPicResult>>

    @FormUrlEncoded
    @POST("./")
    fun submitHandTakeIdCardPhoto(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    @FormUrlEncoded
    @POST("./")
    fun audit(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    @FormUrlEncoded
    @POST("./")
    fun getEncryptRealName(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<CertificationInfo>>

    @POST("./")
    fun getContactInfo(@HeaderMap headers: Map<String, String>): Observable<HttpResultEntity<ClientSupportBean>>
}
