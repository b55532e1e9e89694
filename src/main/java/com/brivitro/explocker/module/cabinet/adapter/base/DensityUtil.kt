package com.brivitro.explocker.module.cabinet.adapter.base

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels by the screen density, rounded to the nearest pixel.
 */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val metrics = context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return (dp * metrics.density + 0.5f).toInt()
    }
}
