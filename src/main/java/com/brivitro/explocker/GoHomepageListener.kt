/*
 * Handles the go-to-homepage tap on the enterprise certification result page: it opens the
 * homepage route, then finishes the activity that hosts the fragment.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.ui.EnterpriseCertResultFragment

/**
 * 企业认证结果页的“回到首页”：打开首页并关闭认证流程
 */
class GoHomepageListener(private val fragment: EnterpriseCertResultFragment) : ViewClickBinder.ClickCallback<View> {
    override fun onClick(view: View) {
        Router2.getInstance().build("/main/homepage").navigation()
        fragment.activity?.finish()
    }
}
