/*
 * Restricts phone input. A whole number accepted by StringUtils.isMobileNumber is kept when the
 * field is empty, and nothing is added once the field holds 11 characters. Single characters pass,
 * and other multi-character input is dropped by returning an empty string.
 */
package com.brivitro.explocker

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText

/**
 * 手机号码输入限定类
 */
class PhoneInputFilter(editText: EditText) : InputFilter {
  override fun filter(
    source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
  ): CharSequence? {
    val destText = dest.toString()
    val sourceText = source.toString()
    if (TextUtils.isEmpty(destText) && StringUtils.isMobileNumber(sourceText)) {
      return sourceText
    }
    if (destText.length == 11) {
      return ""
    }
    if (sourceText.length == 1) {
      return source
    }
    if (!TextUtils.isEmpty(destText) && sourceText.length > 1) {
    }
    return ""
  }
}
