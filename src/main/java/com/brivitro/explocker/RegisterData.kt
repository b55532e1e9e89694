/*
 * One mutable value shared by the whole process; @JvmField makes it a plain static field for Java,
 * and it starts as courier.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_COURIER

/**
 * 注册流程中选中的角色（ACCOUNT_ROLE_TYPE_*），选角色页写入
 */
object RegisterData {
    @JvmField
    var roleType: Int = ACCOUNT_ROLE_TYPE_COURIER
}
