/*
 * Opens the recommendation web page through the router at /web/act, passing the page address
 * carrying the staffCode from mSso's token info, and the screen's title string.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.ui.TuijianActivity

/**
 * 推荐有礼页的“立即推荐”：打开推荐页面，带上当前快递员的编号
 */
class TuijianClickListener(private val activity: TuijianActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without token info the staffCode is empty and the page opens without one.
        val staffCode = activity.mSso.tokenInfo?.staffCode ?: ""
        val postcard = Router2.getInstance().build("/web/act")
        postcard.bundle.putString("url", "https://cabinet.example/#/recommend?staffCode=$staffCode")
        postcard.bundle.putString("title", activity.getString(R.string.main_frg_mine_tuijian))
        postcard.navigation()
    }
}
