/*
 * Checks the name typed in ImportantUserDetailActivity after each edit. The activity first
 * refreshes its save button. Then the name row either gets the error background and a visible
 * hint, or gets the plain background with the hint hidden.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brivitro.explocker.module.setting.ui.ImportantUserDetailActivity

class NameTextWatcher: TextWatcher {
    val activity: ImportantUserDetailActivity
    constructor(activity: ImportantUserDetailActivity) : super() {
        this.activity = activity
    }

    override fun afterTextChanged(s: Editable?) {
        val name = s.toString()
        activity.updateSaveButtonBackground()
        // Length wins over content, so an 11-character name with bad characters shows only the
        // length hint.
        if (name.length > 10) {
            activity.findViewById<LinearLayout>(ViewIds.lly_name)!!
                .setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_fffd3e21)
            (activity.findViewById<TextView>(ViewIds.tv_nameErrorHint)!!).text = "姓名不能超过10个字"
            (activity.findViewById<TextView>(ViewIds.tv_nameErrorHint)!!).visibility = View.VISIBLE
        } else if (!name.matches("^[\\u4e00-\\u9fa5,A-Z,a-z,0-9,_,*, ]*\$".toRegex())) {
            // Allowed characters are CJK ideographs U+4E00–U+9FA5, ASCII letters, digits,
            // underscore, asterisk, space and the commas that separate the class. For example,
            // "ab_1" passes, "a-b" fails, and an empty name passes.
            activity.findViewById<LinearLayout>(ViewIds.lly_name)!!
                .setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid_fffd3e21)
            (activity.findViewById<TextView>(ViewIds.tv_nameErrorHint)!!).text = "姓名不符合规则"
            (activity.findViewById<TextView>(ViewIds.tv_nameErrorHint)!!).visibility = View.VISIBLE
        } else {
            activity.findViewById<LinearLayout>(ViewIds.lly_name)!!
                .setBackgroundResource(R.drawable.basic_bg_corner_5_white_solid)
            (activity.findViewById<TextView>(ViewIds.tv_nameErrorHint)!!).visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
