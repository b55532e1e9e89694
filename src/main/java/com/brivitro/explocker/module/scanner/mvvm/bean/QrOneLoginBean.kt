/*
 * One-step login request holding token, unionId, openId and device code. Every field has a
 * default, and only action is mutable.
 */
package com.brivitro.explocker.module.scanner.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class QrOneLoginBean(
    val token: String = "",
    val unionId: String = "",
    val deviceCode: String = "",
    val openId: String = "",
    var action: String = "",
) : ZtoReqBean()
