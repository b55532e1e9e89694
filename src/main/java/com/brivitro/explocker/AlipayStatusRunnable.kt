package com.brivitro.explocker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

/**
 * Hands the agreement's sign page to the Alipay app (its startapp scheme, the page address
 * encoded as sign_params); without Alipay installed the courier is told so.
 */
class AlipayStatusRunnable(private val url: String, private val activity: Activity) : Runnable {
    override fun run() {
        val uri = Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" +
                URLEncoder.encode(url, "UTF-8"))
        activity.runOnUiThread {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show("请先安装支付宝")
            }
        }
    }
}
