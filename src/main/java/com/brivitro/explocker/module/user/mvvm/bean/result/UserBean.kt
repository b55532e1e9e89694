package com.brivitro.explocker.module.user.mvvm.bean.result

/**
 * 账号角色类型
 */
const val ACCOUNT_ROLE_TYPE_COURIER: Int = 0

/**
 * Role codes are stored in RegisterData and passed as the register screen's roleType argument.
 */
const val ACCOUNT_ROLE_TYPE_SITE: Int = 1
