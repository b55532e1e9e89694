/*
 * Holds one parcel row: bill code, company codes, receiver mobile, device, status, timing, and
 * flags for checked, user rejection and renewal.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

class RetentionBean(
    var checked: Boolean,
    var billCode: String,
    var overTime: Int,
    var companyCodeResource: String,
    var companyCode: String,
    var inboundDate: String,
    var receiverMobile: String,
    var deviceName: String,
    var expressStatus: Int,
    var isUserReject: Int, // 是否是用户拒收
    var renewalUse:Boolean // 是否可续存
)
