package com.welretro.netswitch.db.bean

/**
 * The answer of a line's tuxi.spm.endpoint check; the line is up when status is true.
 */
data class EndpointResponse(val status: Boolean)
