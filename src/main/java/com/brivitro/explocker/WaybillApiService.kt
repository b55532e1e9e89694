package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.AdviseInfoListResp
import com.brivitro.explocker.module.waybill.mvvm.bean.result.BillOcrPicResult
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundCount
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundListResp
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailResult
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WbInfoBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The courier's waybills on the gateway: parcels in lockers and in sites, their detail, SMS
 * reminders, failed payments and notices. Each call is a form POST to "./" naming its operation in
 * the headers, with the request as JSON in the field data.
 */
interface WaybillApiService {

    /** 合作门店列表 */
    @FormUrlEncoded
    @POST("./")
    fun getCooperateStoreList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<List<MyInboundStoreBean>>>

    /** 我的入柜：按快递柜和状态分页 */
    @FormUrlEncoded
    @POST("./")
    fun listWaybillByDevice(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<List<WbInfoBean>>>

    /** 站点入库：按站点和状态分页 */
    @FormUrlEncoded
    @POST("./")
    fun listWaybillByDepot(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<MyInboundListResp>>

    /** 站点入库各状态数量 */
    @FormUrlEncoded
    @POST("./")
    fun myInboundCount(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<MyInboundCount>>

    /** 运单详情 */
    @FormUrlEncoded
    @POST("./")
    fun waybillDetail(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<WaybillDetailBean>>

    /** 催取短信（单条或批量） */
    @FormUrlEncoded
    @POST("./")
    fun sendUrgeSms(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 修改收件人手机号，可同时补发短信 */
    @FormUrlEncoded
    @POST("./")
    fun updateReceiverMobile(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 面单识别底图 */
    @FormUrlEncoded
    @POST("./")
    fun billOcrPic(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<BillOcrPicResult>>

    /** 缴费失败的运单 */
    @FormUrlEncoded
    @POST("./")
    fun payFailList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<PaiFailResult>>

    /** 通知详情 */
    @FormUrlEncoded
    @POST("./")
    fun notifyRecordDetail(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<WaybillDetailBean>>

    /** 批量补发通知 */
    @FormUrlEncoded
    @POST("./")
    fun batchResendSms(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 建议与系统消息 */
    @FormUrlEncoded
    @POST("./")
    fun adviseList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<AdviseInfoListResp>>

    /** 滞留件续费重投 */
    @FormUrlEncoded
    @POST("./")
    fun rechargeInbound(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>
}
