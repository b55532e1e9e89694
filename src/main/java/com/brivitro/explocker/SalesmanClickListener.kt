/*
 * Opens the user main tab from the salesman row: a workStatus of 1 selects path 1, and every other
 * status selects path 5.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.ui.HomePageMineFragment

/**
 * “我的”页的业务员认证一栏：按业务员认证状态打开个人中心（已认证）或业务员信息（未认证、未通过、审核中）
 */
class SalesmanClickListener(private val fragment: HomePageMineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // A click before the certification status has loaded does nothing.
        val status = fragment.certificationStatus ?: return
        val path = when (status.workStatus) {
            1 -> 1
            else -> 5
        }
        fragment.navigator.openUserMainTab(path)
    }
}
