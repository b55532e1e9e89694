/*
 * Holds a waybill's bill code, receiver name and mobile, and express company code.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

class WaybillBaen(
    var billCode: String,
    var receiverName: String,
    var receiverMobile: String,
    var expressCompanyCode: String
)
