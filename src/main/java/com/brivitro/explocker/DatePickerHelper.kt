package com.brivitro.explocker

import android.content.Context
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * The date pickers of the bill screens: a day picker from 2019 to today, opening on the day shown,
 * and a month picker over a given range. The date picked goes to the screen's OnTimeSelectListener.
 */
class DatePickerHelper private constructor() {

    /** A day picker opening on selected. */
    fun create(context: Context, selected: Calendar, listener: OnTimeSelectListener): TimePickerView {
        return TimePickerView(context, selected, firstDay(), Calendar.getInstance(), booleanArrayOf(true, true, true, false, false, false)) { date, v ->
            listener.onTimeSelect(date, v)
        }
    }

    fun createPicker(context: Context, selected: Calendar, listener: OnTimeSelectListener): TimePickerView = create(context, selected, listener)

    /** A month picker (year and month) between start and end, opening on selected. */
    fun createMonthPicker(context: Context, selected: Calendar, start: Calendar, end: Calendar, listener: OnTimeSelectListener): TimePickerView {
        return TimePickerView(context, selected, start, end, booleanArrayOf(true, true, false, false, false, false)) { date, v ->
            listener.onTimeSelect(date, v)
        }
    }

    private fun firstDay() = Calendar.getInstance().apply { set(2019, 0, 1, 0, 0, 0) }

    companion object {
        private val instance = DatePickerHelper()

        @JvmStatic
        fun getInstance(context: Context?): DatePickerHelper = instance
    }
}
