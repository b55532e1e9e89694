package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity

/**
 * The recharge button of the SMS package screen: buys the number of SMS typed in the quantity box
 * at the price of the last package; an empty box does nothing.
 */
class ClickHandler(val activity: BalanceSmsActivity) : ViewClickBinder.ClickCallback<View> {
    override fun onClick(view: View) {
        val text = activity.mQuantityEditText.text.toString().trim()
        val bundles = activity.smsBundles
        if (text.isEmpty() || bundles.isNullOrEmpty()) {
            return
        }
        val last = bundles[bundles.size - 1]
        activity.submitRecharge(text.toInt(), last.price, last.id, 2)
    }
}
