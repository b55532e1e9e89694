/*
 * Checks each edit on a copy of the current text and rejects any result that is 0, above 99999 or
 * not an int.
 */
package com.brivitro.explocker

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class NumberRangeInputFilter(edit: EditText) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Deletions skip the check, so the text may become empty or 0.
        if (end == 0) {
            return null
        }
        //获取其字符串
        val oldStr = dest.toString()
        val sb = StringBuilder(oldStr)
        sb.replace(dstart, dend, source.toString())
        val finalStr = sb.toString()
        try {
            val value = Integer.parseInt(finalStr)
            // Example: 9999 plus a typed 9 gives 99999, which is kept, while one more 9 gives
            // 999999, which is dropped.
            if (value == 0 || value > 99999) {
                return ""
            }
            return null
        } catch (e: Exception) {
            return ""
        }
    }

}
