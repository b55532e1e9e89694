package com.welretro.netswitch.db.bean

/**
 * 网关测速接口的应答，status 为 true 时线路可用
 */
data class EndpointResponse(
    var status: Boolean = false,
    var statusCode: String? = null,
    var message: String? = null
)
