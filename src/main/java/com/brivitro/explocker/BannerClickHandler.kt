package com.brivitro.explocker

import android.text.TextUtils

import com.brivitro.explocker.module.cabinet.dialog.HomeAdDialog
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo

//轮播图点击跳转
class BannerClickHandler(val dialog: HomeAdDialog) : (BannerInfo?, Int) -> Unit {
    override fun invoke(bannerInfo: BannerInfo?, position: Int) {
        val url = bannerInfo?.redirectAddress
        //跳转耶
        url?.let {
            BannerStatisticsManager.getInstance().recordClick(4, position)
            dialog.dismiss()
            val title = bannerInfo?.title
            val postcard = Router2.getInstance().build("/web/act")
            postcard.bundle.putString("url", it)
            // A null or empty title is sent as an empty string.
            postcard.bundle.putString("title", if (TextUtils.isEmpty(title)) "" else title)
            postcard.navigate()
        }

    }


}
