/*
 * Declares the main-screen and login calls as a Retrofit interface. Each is a form-encoded POST of
 * one data field plus a header map, returning an RxJava Observable of HttpResultEntity with its
 * own result type.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.main.mvvm.bean.result.BannerResultBean
import com.brivitro.explocker.module.main.mvvm.bean.result.CourierValidateBean
import com.brivitro.explocker.module.store.model.result.StoreDataBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * All methods post to "./" against the base URL, so the header map and the data text are what tell
 * the calls apart; a null data value leaves the field out of the form.
 */
internal interface MainApi {
    /**
     * 查询广告图片信息
     */
    @FormUrlEncoded
    @POST("./")
    fun queryBanner(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<BannerResultBean>>

    /**
     * # 查询指定手机号是否是指定网点快递员
     */
    @FormUrlEncoded
    @POST("./")
    fun checkCourier(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * # 注册/登录 前置校验
     */
    @FormUrlEncoded
    @POST("./")
    fun validateCourier(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<CourierValidateBean>>

    /**
     * Same form as the other calls, returning a StoreDataBean.
     */
    @FormUrlEncoded
    @POST("./")
    fun queryStoreData(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<StoreDataBean>>

    @FormUrlEncoded
    @POST("./")
    fun checkStoreFlag(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * Whether the courier's password is too weak and must be changed after login.
     */
    @FormUrlEncoded
    @POST("./")
    fun checkPassword4Login(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>
}
