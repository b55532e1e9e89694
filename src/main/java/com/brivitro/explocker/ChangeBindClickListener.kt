package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity

/**
 * "更换" on the bind screen: asks the gateway for Alipay's authorisation string, which the screen
 * then hands to Alipay (AlipayAuthRunnable) to pick the account to bind.
 */
class ChangeBindClickListener(val activity: BindAlipayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getRedirectApi.loadStyle = 1
        activity.viewModel.fetch(activity.getRedirectApi)
    }
}
