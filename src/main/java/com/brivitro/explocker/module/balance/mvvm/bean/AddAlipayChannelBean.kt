/*
 * Request body carrying a nullable authCode for adding an Alipay channel.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.brivitro.componentlib.bean.ZtoReqBean

data class AddAlipayChannelBean(val authCode: String?): ZtoReqBean()
