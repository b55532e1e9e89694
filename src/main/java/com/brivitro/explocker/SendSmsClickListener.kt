package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity
import com.brivitro.explocker.module.user.mvvm.bean.req.RegisterRequ

/**
 * "发送验证码" on the bind screen: sends an SMS code to the signed-in courier's phone, keyed by this
 * device's id (the one the graphic code was asked with).
 */
class SendSmsClickListener(val activity: BindAlipayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mobile = AppRoleConfig.getUserBean()?.fullAccount ?: ""
        activity.mSmsCodeApi.mDataRequ = RegisterRequ(getUUID(activity), mobile, "")
        activity.mSmsCodeApi.loadStyle = 1
        activity.viewModel.fetch(activity.mSmsCodeApi)
    }
}
