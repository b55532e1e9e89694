/*
 * Retrofit declarations for user settings, important users, the blacklist, feedback, transfer
 * bills, charge queries and balance. Every method is form-encoded, posts to the relative path ./
 * and sends a header map plus one JSON string field named data. Requests therefore differ only in
 * their headers and data, and each result arrives wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BalanceBean
import com.brivitro.explocker.module.setting.mvvm.bean.result.AlipayChargeResult
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean
import com.brivitro.explocker.module.setting.mvvm.bean.result.TransferBillInfoListRspo
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

// 设置相关API
interface SettingApi {
    @FormUrlEncoded
    @POST("./")
    fun updateUserSetting(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<Boolean>>

    @FormUrlEncoded
    @POST("./")
    fun deleteUserSetting(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<Boolean>>

    @FormUrlEncoded
    @POST("./")
    fun queryTransferBillList(
        @HeaderMap header: Map<String, String>,
        @Field("data") params: String
    ): Observable<HttpResultEntity<TransferBillInfoListRspo>>

    @FormUrlEncoded
    @POST("./")
    fun queryImportantUser(@HeaderMap header: Map<String, String>, @Field("data") params: String):Observable<HttpResultEntity<ImportantUserBean>>


    @FormUrlEncoded
    @POST("./")
    fun saveImportantUser(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<Boolean>>

    /**
     * The header map and data are nullable here, unlike most methods. Retrofit rejects a null
     * header map when the call is made and leaves out a null field value.
     */
    @FormUrlEncoded
    @POST("./")
    fun queryAlipayCharge(@HeaderMap header: Map<String?, String?>?, @Field("data") params: String?): Observable<HttpResultEntity<AlipayChargeResult>>

    @FormUrlEncoded
    @POST("./")
    fun addBlacklist(@HeaderMap header: Map<String?, String?>?, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /**
     * Returns a list, while queryImportantUser, at the same path, returns a single
     * ImportantUserBean.
     */
    @FormUrlEncoded
    @POST("./")
    fun queryImportantUserList(@HeaderMap header: Map<String, String>, @Field("data") params: String):Observable<HttpResultEntity<List<ImportantUserBean>>>

    @FormUrlEncoded
    @POST("./")
    fun saveSetting(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<Boolean>>

    /**
     * The result payload is a nullable String, so a successful response may carry no text.
     */
    @FormUrlEncoded
    @POST("./")
    fun queryUserSetting(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<String?>>

    @FormUrlEncoded
    @POST("./")
    fun checkSettingStatus(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<Boolean>>

    /**
     * Uses the same nullable signature as queryAlipayCharge and addBlacklist.
     */
    @FormUrlEncoded
    @POST("./")
    fun submitFeedback(@HeaderMap header: Map<String?, String?>?, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /**
     * 余额查询
     * @param header 请求头
     * @param params 请求参数
     * @return 查询
     */
    @FormUrlEncoded
    @POST("./")
    fun queryBalance(@HeaderMap header: Map<String?, String?>?, @Field("data") params: String?): Observable<HttpResultEntity<BalanceBean?>>
}
