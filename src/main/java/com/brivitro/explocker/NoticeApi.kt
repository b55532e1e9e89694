package com.brivitro.explocker

import com.brivitro.explocker.app.GetOneConnectEnableBean
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp
import com.brivitro.explocker.module.notice.mvvm.bean.SmsStatusStatisticBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

// 通知相关API
interface NoticeApi {
    /**
     * 通知记录（短信、电话）分页列表
     */
    @FormUrlEncoded
    @POST("./")
    fun getNotifyRecordList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<NoticeRecordResp>>

    /**
     * 是否启用 OneConnect 登录
     */
    @FormUrlEncoded
    @POST("./")
    fun getOneConnectEnable(@HeaderMap header: Map<String, String>, @Field("data") params: String): Observable<HttpResultEntity<GetOneConnectEnableBean>>

    /**
     * 短信发送状态统计
     */
    @FormUrlEncoded
    @POST("./")
    fun smsStatusStatistic(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<SmsStatusStatisticBean>>
}
