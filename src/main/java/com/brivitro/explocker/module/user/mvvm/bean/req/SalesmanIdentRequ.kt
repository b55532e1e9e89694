/*
 * Carries a salesman's name, company or outlet, express company and address details for an
 * identification request.
 */
package com.brivitro.explocker.module.user.mvvm.bean.req

import com.brivitro.componentlib.bean.ZtoReqBean

/**
 * Every field is a required, non-null string.
 */
data class SalesmanIdentRequ(
    var name: String,  // 姓名
    var companyName: String, // 企业名称 网点名称
    var companyCode: String,  // 企业编码  网点code

    var expressCode: String,
    var expressSite: String,
    var province: String,
    var city: String, // 城市
    var county: String, // 区域
    var address: String
) : ZtoReqBean()
