package com.brivitro.explocker.module.notice.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean
import com.brivitro.explocker.JsonUtils

/**
 * Each SendSmsBean in list becomes one object of the serialized JSON.
 */
data class BatchSendSmsRequ(
    val list: List<SendSmsBean>
) : ZtoReqBean() {
    // Serialized as the JSON of the list, or empty when no Gson instance is available
    override fun toString(): String {
        val gson = JsonUtils.GSON
        // Only the list is serialized, so the result is a bare JSON array with no list key.
        return if (gson != null) gson.toJson(list) else ""
    }
}
