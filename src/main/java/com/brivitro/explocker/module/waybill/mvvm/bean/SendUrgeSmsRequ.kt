/*
 * Groups several SendUrgeSmsBean entries into a single request.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.JsonUtils

data class SendUrgeSmsRequ(val list: List<SendUrgeSmsBean>) : ZtoReqBean() {

    /**
     * Serializes only the list through Gson, giving a JSON array without a wrapper object, or an
     * empty string when JsonUtils.GSON is null.
     */
    override fun toString(): String {
        return JsonUtils.GSON?.toJson(this.list) ?: ""
    }
}
