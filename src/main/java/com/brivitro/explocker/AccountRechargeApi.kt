/*
 * Declares the Retrofit endpoints for account balance, withdrawal and recharge records, billing
 * details, bound accounts, recharge and payment actions and graphic codes. Every method posts a
 * form-encoded body to the same relative path "./", so the path never tells calls apart. Only the
 * supplied header map and the JSON string in the single "data" field differ between calls. Each
 * method returns an RxJava Observable of HttpResultEntity wrapping the expected payload type, and
 * with Retrofit's RxJava adapter the request is sent when the Observable is subscribed. Request
 * classes such as AccountRechargeRequest create a proxy of this interface and call one method with
 * headers and serialised request data.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean
import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean
import com.brivitro.explocker.module.balance.mvvm.bean.BindedListBean
import com.brivitro.explocker.module.balance.mvvm.bean.RechargeRecordResult
import com.brivitro.explocker.module.balance.mvvm.bean.SmsRechargeResult
import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemsResult
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordResult
import com.brivitro.explocker.module.balance.mvvm.bean.WayBillingDetailAmounBean
import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * All methods share one shape: headers first, then the JSON text, and Kotlin's types require both
 * to be non-null.
 */
interface AccountRechargeApi {

    /**
     * 我的账户信息
     */
    @FormUrlEncoded
    @POST("./")
    fun getBalance(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<BalanceBean>>

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("./")
    fun getWithdrawRecords(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<TiXianRecordResult>>

    /**
     * Binds an account; the payload type is Any, so callers can inspect only the HttpResultEntity
     * wrapper, not a typed body.
     */
    @FormUrlEncoded
    @POST("./")
    fun bindAccount(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Any>>

    /**
     * Recharge text comes back as a raw String payload rather than a bean.
     */
    @FormUrlEncoded
    @POST("./")
    fun getRechargeText(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<String>>

    /**
     * The status is also a plain String; the caller has to interpret its values.
     */
    @FormUrlEncoded
    @POST("./")
    fun getRechargeStatus(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<String>>

    /**
     * 补款短信充值
     */
    @FormUrlEncoded
    @POST("./")
    fun getSmsRecharge(
        @HeaderMap headers: Map<String, String>,
        @Field("data") data: String
    ): Observable<HttpResultEntity<SmsRechargeResult>>

    /**
     * Cancels a recharge with an untyped Any payload, like bindAccount.
     */
    @FormUrlEncoded
    @POST("./")
    fun cancelRecharge(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Any>>

    /**
     * 补款和预存充值记录
     */
    @FormUrlEncoded
    @POST("./")
    fun getRechargeRecords(
        @HeaderMap headers: Map<String, String>,
        @Field("data") dataJson: String
    ): Observable<HttpResultEntity<RechargeRecordResult>>

    /**
     * 查询运单折扣
     */
    @FormUrlEncoded
    @POST("./")
    fun getWayBillingDetailAmount(
        @HeaderMap headers: Map<String, String>,
        @Field("data") data: String
    ): Observable<HttpResultEntity<WayBillingDetailAmounBean>>

    /**
     * Counterpart of getWayBillingDetailAmount that returns BillingDetailAmounBean instead of the
     * waybill variant.
     */
    @FormUrlEncoded
    @POST("./")
    fun getBillingDetailAmount(
        @HeaderMap headers: Map<String, String>,
        @Field("data") data: String
    ): Observable<HttpResultEntity<BillingDetailAmounBean>>

    /**
     * AccountRechargeRequest.createObservable calls this with the JSON of its request data; the
     * payload is a String.
     */
    @FormUrlEncoded
    @POST("./")
    fun getAccountRecharge(@HeaderMap headers: Map<String, String>, @Field("data") dataj: String): Observable<HttpResultEntity<String>>

    /**
     * 查询账单详情
     */
    @FormUrlEncoded
    @POST("./")
    fun getBillingDetails(@HeaderMap headers: Map<String, String>, @Field("data") dataj: String):
            Observable<HttpResultEntity<List<BillingDetailBean>>>

    /**
     * 绑定列表
     */
    @FormUrlEncoded
    @POST("./")
    fun getBindedList(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<List<BindedListBean>>>

    /**
     * Submits a payment; only the wrapper's status is typed.
     */
    @FormUrlEncoded
    @POST("./")
    fun submitPayment(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Any>>

    /**
     * 镭速优惠充值页面
     */
    @FormUrlEncoded
    @POST("./")
    fun querySpeedRechargeItems(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<SpeedRechargeItemsResult>>

    /**
     * 显示预存充值结果
     */
    @FormUrlEncoded
    @POST("./")
    fun checkRecharge(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<Boolean>> //充值是否成功

    /**
     * Untyped Any payload; checkRecharge is the endpoint in this interface whose payload is a
     * Boolean success flag.
     */
    @FormUrlEncoded
    @POST("./")
    fun submitRecharge(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<Any>>

    /**
     * 图形验证码
     */
    @FormUrlEncoded
    @POST("./")
    fun getGraphCode(@HeaderMap headers: Map<String, String>, @Field("data") data: String):
            Observable<HttpResultEntity<GraphCodeBean>>
}
