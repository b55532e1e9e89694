package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

/**
 * A phone number edited by hand after OCR read one is kept in the delivery's tracking point.
 */
class PhoneTextWatcher(private val fragment: CabinetMainFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val phone = s.toString()
        val info = fragment.pointInfo ?: return
        if (info.phone != null && phone != info.phone) {
            info.manuallyModifyPhone(phone)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
