/*
 * Holds identity and work certification codes and, with the app role setting, decides whether use
 * is blocked.
 */
package com.brivitro.explocker.module.user.mvvm.bean.result

import com.brivitro.explocker.AppRoleConfig

data class CertificationStatusBean(var authStatus: Int, var workStatus: Int){

    companion object {

        /** 认证成功 */
        val CERTIFICATION_STATUS_DONE = 1

        const val WORK_STATUS_UNAPPLY = 0

        // 工作认证申请状态 1代表通过、2代表拒绝，3代表审核中
        const val WORK_STATUS_PASS = 1

        const val WORK_STATUS_REFUSE = 2

        const val WORK_STATUS_APPLYING = 3

    }

    /**
     * 是否可用   true不可 false可用
     */
    fun allowUsable(): Boolean {
        // True unless authStatus is 1 and either the role is valid or workStatus is 1; e.g. auth
        // 1, work 3, invalid role gives true.
        return !((AppRoleConfig.instance.isValid() || CERTIFICATION_STATUS_DONE == workStatus) and (authStatus == CERTIFICATION_STATUS_DONE))
    }
}
