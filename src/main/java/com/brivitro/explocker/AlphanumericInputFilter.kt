/*
 * Accepts an edit only if the text it would produce is 0 to 18 ASCII letters or digits. An
 * accepted edit passes the source through unchanged and a rejected one returns an empty
 * replacement, so a 19th character or a space is dropped.
 */
package com.brivitro.explocker

import android.text.InputFilter
import android.text.Spanned

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var destStr = dest.toString()
        var sourceStr = source.toString()
        // 插入后的完整文本只允许 0-18 位字母或数字
        val sb = StringBuilder(destStr)
        // The text replaces dstart..dend, as the final edit would.
        sb.replace(dstart, dend, source.subSequence(start, end).toString())
        if (sb.toString().matches("^[0-9A-Za-z]{0,18}$".toRegex())) {
            return sourceStr
        }
        return ""
    }
}
