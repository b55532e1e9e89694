package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.CertificationInfo
import com.brivitro.explocker.module.user.mvvm.bean.result.BustPicResult
import com.brivitro.explocker.module.user.mvvm.bean.result.CertificationStatusBean
import com.brivitro.explocker.module.user.mvvm.bean.result.ClientSupportBean
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The courier's account on the gateway: profile, registration and identity verification. Every
 * call is a form POST to "./", the operation named in the headers and the request in the field data.
 */
interface AuthApi {

    /** 快递员信息 */
    @FormUrlEncoded
    @POST("./")
    fun getUserInfo(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<UserBean>>

    /** 身份认证状态 */
    @FormUrlEncoded
    @POST("./")
    fun getAuthStatus(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<CertificationStatusBean>>

    /** 注册 */
    @FormUrlEncoded
    @POST("./")
    fun register(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<UserBean>>

    /** 注册验证码 */
    @FormUrlEncoded
    @POST("./")
    fun sendRegisterSmsCode(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<String>>

    /** 实名认证 */
    @FormUrlEncoded
    @POST("./")
    fun authenticate(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 提交审核 */
    @FormUrlEncoded
    @POST("./")
    fun audit(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 实名信息（加密） */
    @FormUrlEncoded
    @POST("./")
    fun getEncryptRealName(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<CertificationInfo>>

    /** 客服联系方式 */
    @POST("./")
    fun getContactInfo(@HeaderMap header: Map<String, String>): Observable<HttpResultEntity<ClientSupportBean>>

    /** 上传手持身份证照片 */
    @FormUrlEncoded
    @POST("./")
    fun uploadTakeIdCardPhoto(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<BustPicResult>>

    /** 提交手持身份证照片 */
    @FormUrlEncoded
    @POST("./")
    fun submitHandTakeIdCardPhoto(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>
}
