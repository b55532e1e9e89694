package com.brivitro.explocker

import android.content.Intent
import android.view.View
import com.brivitro.explocker.module.balance.ui.BindAlipayActivity
import com.brivitro.explocker.module.balance.ui.YuErTiXianActivity

/**
 * "绑定"/"解绑" beside the Alipay account of the withdraw screen: opens the bind screen, in unbind
 * mode with the bound account when one is bound.
 */
class BindClickListener(val activity: YuErTiXianActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, BindAlipayActivity::class.java)
        intent.putExtra("banlance_tuikuan_bind", activity.unbound)
        if (!activity.unbound) {
            intent.putExtra("banlance_tuikuan_bind_alipay", activity.accountNo)
        }
        activity.startActivity(intent)
    }
}
