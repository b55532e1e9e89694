package com.brivitro.explocker

import android.view.View
import java.util.Date

/**
 * Receives the date picked in a date picker (DatePickerHelper) and the view that opened it.
 */
interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}
