/*
 * Checks the phone number field of ImportantUserDetailActivity after every edit and looks its
 * views up by id each time. The number is only checked at exactly 11 characters. A valid mobile or
 * phone number gets the plain white background and hides the error hint; any other number gets the
 * alternate background and shows the hint.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity

class MobileNumberTextWatcher(private val activity: ImportantUserDetailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun afterTextChanged(editable: Editable?) {
        val mobileNumber = editable.toString()
        // Shorter or longer input leaves the background and hint as the last 11-character check
        // set them.
        if (mobileNumber.length == 11) {
            if (StringUtils.isMobileNumber(mobileNumber) || StringUtils.isPhoneNumber(mobileNumber)) {
                activity.findViewById<LinearLayout>(ViewIds.lly_mobile).setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid)
                activity.findViewById<TextView>(ViewIds.tv_mobileErrorHint)
                    .setVisibility(View.GONE);
            } else {
                activity.findViewById<LinearLayout>(ViewIds.lly_mobile)
                    .setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_fffd3e21)
                activity.findViewById<TextView>(ViewIds.tv_mobileErrorHint)
                    .setVisibility(View.VISIBLE);
            }
        }
        // The save button is refreshed after every edit, whatever the length.
        activity.updateSaveButtonBackground()
    }
}
