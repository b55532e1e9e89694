package com.brivitro.explocker

import android.view.View
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.setting.ui.NoPasswordActivity

/**
 * 免密开关: with password-free payment on, a tap ends the Alipay agreement; with it off, a tap asks
 * for the agreement's sign page.
 */
class NoPasswordClickListener(private val activity: NoPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val api: BaseHttpRequest<*> = if (ZtoApp.loginFlag) activity.unSignApi else activity.signApi
        api.loadStyle = 1
        activity.viewModel.fetch(api)
    }
}
