/*
 * Full-size overlay that inflates fp_layout_loading, centres it in a 92dp square and exposes its
 * hint text view. show reports whether the overlay is visible. Because the overlay is clickable,
 * it consumes taps while shown, so views beneath it get none.
 */
package com.brivitro.framework.filepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.brivitro.framework.filepicker.databinding.FpLayoutLoadingBinding

class FilePickerLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var hintView: TextView
    val show: Boolean
        get() =  visibility == View.VISIBLE

    companion object {
        const val DEFAULT_FLAG = 0
    }
    init {
        // Inflated without a parent, so the view gets its size and centring from the LayoutParams
        // built below before it is added.
        val layout = LayoutInflater.from(context).inflate(R.layout.fp_layout_loading, null)
        FpLayoutLoadingBinding.bind(layout)
        hintView = layout.findViewById<TextView>(R.id.txt_loading_hint)!!
        // For example, at density 2.0 this gives 92 × 2 + 0.5 = 184.5, truncated to 184 px.
        val lp = LayoutParams(dpToPx(92f), dpToPx(92f))
        lp.addRule(CENTER_IN_PARENT)
        layout.layoutParams = lp
        addView(layout)
        this.isClickable = true
    }

    fun dpToPx(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }
}
