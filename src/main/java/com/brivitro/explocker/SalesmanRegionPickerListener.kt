/*
 * Applies a three-level picker choice to the salesman fragment's province, city and county, then
 * shows them joined without separators in the area item.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem

class SalesmanRegionPickerListener(val fragment: SalesmanInfoFragment) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Indices nest: (2,0,1) reads provinceNames[2], cityNames[2][0] and areaNames[2][0][1];
        // any exception is swallowed, and fields assigned before it stay changed.
        try {
            fragment.province = fragment.provinceNames[options1]
            fragment.city = fragment.cityNames[options1][options2]
            fragment.county = fragment.areaNames[options1][options2][options3]
            fragment.requireView().findViewById<View>(R.id.iii_area).let {
                (it as IdentifyInfoItem).value = fragment.province + fragment.city + fragment.county
            }
        } catch (_: Exception) {
        }
    }
}
