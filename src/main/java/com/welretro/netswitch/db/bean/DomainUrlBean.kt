package com.welretro.netswitch.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 一条网关线路。type 为 LINE_NORMAL（普通线路）或 LINE_ESCAPE（逃生线路）；
 * consumeTime 测速时先记开始时间，结束后为耗时（毫秒，失败 -1）；gateRtt 为显示的延时（-2 未测，-1 失败）。
 */
@Entity(tableName = "domain_url")
data class DomainUrlBean(
    @PrimaryKey
    var gatewayUrl: String = "",
    var urlGroupName: String? = null,
    var desc: String? = null,
    var type: Int = LINE_NORMAL,
    var envConfig: Int = 0,
    var consumeTime: Long = -1L,
    var gateRtt: Int = -2
) {
    companion object {
        val LINE_NORMAL = 0
        val LINE_ESCAPE = 1
    }
}
