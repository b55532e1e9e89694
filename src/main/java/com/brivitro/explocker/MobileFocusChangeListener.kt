package com.brivitro.explocker

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity

/**
 * When the mobile field of the important-customer form loses focus with text that is no mobile or
 * phone number, its box turns red and the error hint shows.
 */
class MobileFocusChangeListener(private val activity: ImportantUserDetailActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val mobile = activity.findViewById<ClearableEditText>(R.id.edit_mobile).text.toString()
        if (hasFocus || TextUtils.isEmpty(mobile) || StringUtils.isMobileNumber(mobile) || StringUtils.isPhoneNumber(mobile)) {
            return
        }
        activity.findViewById<LinearLayout>(R.id.lly_mobile).setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_fffd3e21)
        activity.findViewById<TextView>(R.id.tv_mobileErrorHint).visibility = View.VISIBLE
    }
}
