/*
 * Keeps the fragment's point info in step with the waybill number field by passing each manual
 * edit to pointInfo.
 */
package com.brivitro.explocker

import android.text.Editable
import android.text.TextWatcher
import com.brivitro.explocker.manager.bean.WbAndOCRPointInfo
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

class CabinetMainFragmentTextWatcher(@JvmField val fragment: CabinetMainFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // 手动修改的单号与当前单号不同时同步到点位信息
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val wb = s.toString()
        val info: WbAndOCRPointInfo? = fragment.pointInfo
        // Text equal to billCode is skipped, so showing the stored code is not treated as a manual
        // edit. With no pointInfo, the safe call below does nothing.
        if(wb != info?.billCode) {
            fragment.pointInfo?.manuallyModifyWbCode(wb)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
