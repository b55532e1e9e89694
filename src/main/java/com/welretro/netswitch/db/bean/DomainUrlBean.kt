package com.welretro.netswitch.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One gateway line: its address and group name, whether it is a normal or an escape line, and the
 * last latency check (consumeTime holds the start time while a check runs, then the latency or -1;
 * gateRtt the latency shown, -1 failed, -2 not checked). Saved per environment (envConfig) in
 * domain_url.
 */
@Entity(tableName = "domain_url")
data class DomainUrlBean(
    @PrimaryKey
    var gatewayUrl: String,
    var urlGroupName: String? = null,
    var desc: String? = null,
    var type: Int = LINE_NORMAL,
    var envConfig: Int = 0,
    var consumeTime: Long = 0,
    var gateRtt: Int = -2
) {
    companion object {
        val LINE_NORMAL = 0
        val LINE_ESCAPE = 1
    }
}
