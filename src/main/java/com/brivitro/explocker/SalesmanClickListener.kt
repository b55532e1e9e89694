package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.ui.HomePageMineFragment

/**
 * “我的”页的业务员认证一栏：按业务员认证状态打开认证状态（审核中）、个人中心（已认证）或业务员信息填写
 */
class SalesmanClickListener(private val fragment: HomePageMineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val status = fragment.certificationStatus ?: return
        val path = when (status.workStatus) {
            1 -> 1
            3 -> 8
            else -> 5
        }
        fragment.navigator.openUserMainTab(path)
    }
}
