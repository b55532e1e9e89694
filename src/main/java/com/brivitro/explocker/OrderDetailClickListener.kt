package com.brivitro.explocker

import android.content.Intent
import android.view.View
import com.brivitro.explocker.module.setting.ui.AlipayOrderDetailActivity

/**
 * 免密支付订单明细: opens the bills of password-free Alipay payments.
 */
object OrderDetailClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, AlipayOrderDetailActivity::class.java))
    }
}
