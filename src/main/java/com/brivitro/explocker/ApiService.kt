package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.ExCompanyBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.EnterLockerCount
import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean
import com.brivitro.explocker.module.waybill.mvvm.bean.result.RePayResult
import com.brivitro.explocker.module.waybill.mvvm.bean.result.SearchWbResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The courier's parcels, lockers and companies on the gateway. Like the other APIs, every call is a
 * form POST to "./" whose operation is named in the headers (X-Zop-Name) and whose request is the
 * JSON in the field data.
 */
interface ApiService {

    /** 我的投递数量统计 */
    @FormUrlEncoded
    @POST("./")
    fun myStockCount(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<EnterLockerCount>>

    /** 我的设备（柜机）列表 */
    @POST("./")
    fun getMyDeviceList(@HeaderMap header: Map<String, String>): Observable<HttpResultEntity<List<LockerInfoBean>>>

    /** 入库运单详情 */
    @FormUrlEncoded
    @POST("./")
    fun queryMyInboundDetail(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<MyInboundWaybillDetailBean>>

    /** 全局搜索运单 */
    @FormUrlEncoded
    @POST("./")
    fun searchExpressList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<SearchWbResult>>

    /** 申请调取照片 */
    @FormUrlEncoded
    @POST("./")
    fun applyForPhotoRetrieval(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 已调取的照片 */
    @FormUrlEncoded
    @POST("./")
    fun listPhotoRetrievalUrl(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<MutableList<PhotoListBean>>>

    /** 修改库存 */
    @FormUrlEncoded
    @POST("./")
    fun updateStock(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<Boolean>>

    /** 投递失败补缴 */
    @FormUrlEncoded
    @POST("./")
    fun courierLaunchFailCharge(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<RePayResult>>

    /** 快递公司列表 */
    @FormUrlEncoded
    @POST("./")
    fun getExpressCompanyList(@HeaderMap header: Map<String, String>, @Field("data") params: String?): Observable<HttpResultEntity<List<ExCompanyBean>>>
}
