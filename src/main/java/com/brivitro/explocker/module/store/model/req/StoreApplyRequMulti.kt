/*
 * Request bean with depot code, price and id (defaulting to empty) plus several express company
 * codes.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class StoreApplyRequMulti(val depotCode: String? = "" ,val price: String ? = "" ,val id: String? = "",val expressCompanyCode:  List<String>  ) : ZtoReqBean()
