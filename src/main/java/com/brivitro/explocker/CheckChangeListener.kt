package com.brivitro.explocker

import android.widget.CompoundButton

/**
 * The reminder box of the SMS package screen: its state is kept under "label_sms_checkbox", so the
 * screen opens with it as it was left.
 */
object CheckChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        PreferenceStore.prefs.edit().putBoolean("label_sms_checkbox", isChecked).apply()
    }
}
