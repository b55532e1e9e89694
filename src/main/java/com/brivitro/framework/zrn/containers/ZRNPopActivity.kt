/*
 * A pop-up variant of ZRNActivity that is opened through its router path, with newPath building
 * that path.
 */
package com.brivitro.framework.zrn.containers

import android.os.Bundle
import com.brivitro.framework.zrn.R
import com.brivitro.framework.zrn.bean.OpenOption
import com.brivitro.framework.zrn.utils.AndroidVersion26Workaround
import com.brivitro.framework.zrn.utils.ZRNRouteUtil
import com.brivitro.router.ZRouter
import com.brivitro.router.annotation.Router

@Router(path = ZRNPopActivity.routePath)
class ZRNPopActivity : ZRNActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls run before super.onCreate, so the base setup already sees the adjusted
        // orientation and theme.
        AndroidVersion26Workaround.fixOrientation26(this)
        ZRouter.theme(this, R.style.ZRN_AppTheme_Default)
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val routePath = "https://com.brivitro.framework.zrn/zrnpopactivity"

        @JvmStatic
        fun newPath(url: String, openOption: OpenOption?): String = buildString {
            // The URL is encoded as a query value, and so is the OpenOption as JSON when one is
            // given; with null, only the url parameter is added.
            append("$routePath?url=${ZRNRouteUtil.encodeUrl(url)}")
            if (openOption != null) {
                append("&openOption=${ZRNRouteUtil.encodeUrl(openOption.toJson())}")
            }
        }
    }
}
