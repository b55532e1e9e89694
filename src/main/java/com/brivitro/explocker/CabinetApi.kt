/*
 * Declares the cabinet calls as a Retrofit interface. Each method is a form-encoded POST of a
 * single data field plus a caller-built header map, and each returns an RxJava Observable of
 * HttpResultEntity wrapping its own result type. Request classes such as
 * OverdueParcelRenewBatchRequest create it with retrofit.create, fill the headers from
 * buildHeaderParamers and pass the JSON text of their payload as data.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.mvvm.bean.RetentionBean
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.CabinetInfoResp
import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.OnlineCheckRes
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Every method posts to "./", resolved against the Retrofit base URL, so all calls share one
 * endpoint and differ only in headers and data. Retrofit leaves the data field out of the form
 * when it is null, and throws on a null header map.
 */
internal interface CabinetApi {

    /**
     * 查询智柜订单信息
     */
    @FormUrlEncoded
    @POST("./")
    fun queryBillCodeToMobile(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<BillCodeToMobileResp>>

    /**
     * 智柜订单批量提交
     */
    @FormUrlEncoded
    @POST("./")
    fun batchSubmit(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * 快递员在滞留件页面取消订单
     */
    @FormUrlEncoded
    @POST("./")
    fun cancelOrder(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * 批量续费
     */
    @FormUrlEncoded
    @POST("./")
    fun overdueParcelRenewBatch(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * 保存智柜状态
     */
    @FormUrlEncoded
    @POST("./")
    fun updateCabinetStatus(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean>>
    /**
     * 查询保留件列表
     */
    @FormUrlEncoded
    @POST("./")
    fun queryRetentionList(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<List<RetentionBean>>>
    /**
     * 在线智柜标识校验
     */
    @FormUrlEncoded
    @POST("./")
    fun queryOnlineCheck(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<OnlineCheckRes>>
    /**
     * 连接智柜
     */
    @FormUrlEncoded
    @POST("./")
    fun queryCabinetNo(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<String>>
    /**
     * 查询智柜信息
     */
    @FormUrlEncoded
    @POST("./")
    fun queryCabinetInfo(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<CabinetInfoResp?>>

    /**
     * Like queryCabinetInfo, fetchCabinetStatus and verifyCabinet, this call has a nullable result
     * type, so a successful response may carry no value and callers must handle null as well as
     * true and false.
     */
    @FormUrlEncoded
    @POST("./")
    fun removeCabinetBox(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean?>>

    /**
     *  # 获取智柜箱格口状态
     */
    @FormUrlEncoded
    @POST("./")
    fun fetchCabinetStatus(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<String?>>
    /**
     * 开柜
     */
    @FormUrlEncoded
    @POST("./")
    fun verifyCabinet(
        @HeaderMap parms: Map<String, String>?,
        @Field("data") data: String?
    ): Observable<HttpResultEntity<Boolean?>>

}
