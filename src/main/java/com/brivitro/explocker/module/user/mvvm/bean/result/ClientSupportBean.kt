/*
 * Holds client support contact details: a mobile number and a QQ account.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

data class ClientSupportBean(
        val mobile: String,
        val qq: String
)
