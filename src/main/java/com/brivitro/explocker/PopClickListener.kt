package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity

/**
 * A tap on the tips popup of the SMS package screen closes it.
 */
class PopClickListener(val activity: BalanceSmsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mPopWindow.dismissPopup()
    }
}
