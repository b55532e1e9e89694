package com.lib.basiclib.widget.listview.itemDecoration

import android.content.Context
import android.content.res.Resources

/**
 * The settings of a list divider. The screens reach the same values under two names
 * (context/mContext, colorProvider/mColorProvider, sizeProvider/mSizeProvider); each alias reads
 * and writes the one value.
 */
open class DividerBuilder(@JvmField var context: Context) {
    @JvmField
    var resources: Resources = context.resources

    @JvmField
    var colorProvider: FlexibleDividerDecoration.ColorProvider? = null

    @JvmField
    var sizeProvider: FlexibleDividerDecoration.SizeProvider? = null

    @JvmField
    var drawableProvider: FlexibleDividerDecoration.DrawableProvider? = null

    var mContext: Context
        get() = context
        set(value) {
            context = value
        }

    var mColorProvider: FlexibleDividerDecoration.ColorProvider?
        get() = colorProvider
        set(value) {
            colorProvider = value
        }

    var mSizeProvider: FlexibleDividerDecoration.SizeProvider?
        get() = sizeProvider
        set(value) {
            sizeProvider = value
        }
}
