/*
 * Describes one sent notification record for display in a list, with a checked flag that data
 * binding observes. Setting checked stores the value and signals the change, so bound views such
 * as checkboxes refresh. The companion constants give the codes for status and send type.
 */
package com.brivitro.explocker.module.notice.mvvm.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class NoticeRecordBean(
    val id : Long,              // id
    val billCode : String,      // 运单号
    val mobile : String,        // 电话号
    val deviceCode : String,    // 设备编号
    val gmtCreated : Long,
    val sendCount : Int,        // 发送次数
    val status : Int,
    val sendType : Int,         // 发送类型 1短信 2公众号
    val companyCode : String,   // 公司code
    var companyIconUrl : String,// 快递公司图标
    private var _checked : Boolean,
    val failReason : String,    // 失败原因
    val notifyStatus : Int,
    val deviceName : String,    // 设备昵称
    val stockStatus : Int       // 存储状态

) : BaseObservable(){

    /**
     * Public checked state, backed by the private constructor field _checked.
     */
    var checked : Boolean
        @Bindable get() = _checked
        set(value) {
            _checked = value
            // notify bindings that the checked state changed
            notifyPropertyChanged(4)
        }

    companion object{
        const val STATUS_SENDING = 0
        const val STATUS_SUCCESSFUL = 1
        const val STATUS_FAILED = -1

        const val SEND_TYPE_SMS = 1
        const val SEND_TYPE_WECHAT = 2
    }
}
