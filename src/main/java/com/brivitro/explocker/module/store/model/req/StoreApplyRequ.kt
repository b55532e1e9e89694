/*
 * Carries a depot code, a price and an id, all nullable strings that default to empty.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class StoreApplyRequ(val depotCode: String? = "",
                          val price: String? = "",
                          val id: String? = "") : ZtoReqBean()
