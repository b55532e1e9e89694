/*
 * Limits an EditText to amounts up to 99999.99 with at most two decimals. It builds the text the
 * edit would produce, then either accepts the edit (null), rejects it (""), or rewrites the field
 * itself and rejects the edit.
 */
package com.brivitro.explocker

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText

class DecimalInputFilter(edit: EditText) : InputFilter {
    private val separator: String = "."

    private var editText: EditText? = edit

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // An empty source, as in a deletion, is accepted as is.
        if (end == 0) return null
        val destString = dest.toString()
        val number = source.toString()
        val curInputString: String
        val strbuilder = StringBuilder(destString)
        strbuilder.replace(dstart, dend, source.toString())
        curInputString = strbuilder.toString()
        // 输入框内容为空，并且要输入的是小数点时，补全为 "0."
        if (TextUtils.isEmpty(destString) && number == separator) {
            return "0."
        }
        val curInputValue = try {
            curInputString.toDouble()
        } catch (nfe: Exception) {
            // Text that does not parse as a number, e.g. "1a", is rejected.
            return ""
        }

        // 不能有超过一个 "."
        val destCount =
            if (!TextUtils.isEmpty(curInputString)) curInputString.split(".").size - 1
            else 0
        // Rejects text longer than three characters whose value is zero or above 99999.99, e.g.
        // "0.00" or "100000"; "0.0" still passes.
        return if (destCount > 1 || curInputString.length > 3 && (curInputValue == 0.0 || curInputValue > 99999.99)) {
            ""
        } else {

            // 如果当前第二个字不是小数点，去掉第一个0
            if (curInputString.length > 1 && curInputString.startsWith("0")) {
                // E.g. "05" is replaced by "5" and "00" by "0", with the cursor at the end; "0.5"
                // is left alone.
                if (curInputString.substring(1, 2) != ".") {
                    curInputString.substring(1).also {
                        editText?.setText(it)
                        editText?.setSelection(it.length)
                    }
                    return ""
                }
            }

            // 小数点后超过两位
            if (curInputString.contains(".") && curInputString.length - curInputString.indexOf(".") > 3) {
                // E.g. "12.345" (dot at index 2, length 6) is cut back to "12.34".
                curInputString.substring(0, curInputString.indexOf(".") + 3).also {
                    editText?.setText(it)
                    editText?.setSelection(it.length)
                }
                ""
            } else {
                null
            }
        }

    }
}
