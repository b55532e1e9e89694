package com.brivitro.explocker.module.waybill.mvvm.bean.result

//我的入库-查询网点
class MyInboundStoreBean(val depotCode: String, val depotName: String, var checked: Boolean)
