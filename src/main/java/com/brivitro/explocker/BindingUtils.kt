package com.brivitro.explocker

import android.widget.TextView

/**
 * Shows one of the counts on the store home page.
 */
fun setCount(textView: TextView, count: Int) {
    textView.text = count.toString()
}
