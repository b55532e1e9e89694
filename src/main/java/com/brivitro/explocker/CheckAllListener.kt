package com.brivitro.explocker

import android.widget.CompoundButton
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PaiFailBean
import com.brivitro.explocker.module.waybill.ui.PayFailFragment

/**
 * The failed payments' check-all box: a tap selects every row loaded, or none.
 */
class CheckAllListener(val fragment: PayFailFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!button.isPressed) return
        fragment.selectAll(isChecked)
    }
}
