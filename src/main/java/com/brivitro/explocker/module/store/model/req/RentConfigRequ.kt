/*
 * Request bean that adds a single device code to ZtoReqBean.
 */
package com.brivitro.explocker.module.store.model.req

import com.brivitro.componentlib.bean.ZtoReqBean

data class RentConfigRequ(
    val deviceCode:String=""): ZtoReqBean(){}
