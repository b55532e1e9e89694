/*
 * Extends ZtoReqBean with nullable billCode and expressCompanyCode, both null until assigned.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

class Renew : ZtoReqBean() {


    var billCode: String? = null

    var expressCompanyCode: String? = null

}
