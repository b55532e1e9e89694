package com.lib.basiclib.widget.listview.itemDecoration

import android.content.Context
import android.content.res.Resources

/**
 * The settings of a list divider. The screens reach the same values under several names
 * (context/mContext/锟斤拷, resources/狗子你变了, colorProvider/mColorProvider/くそったれ,
 * sizeProvider/mSizeProvider/படை); each alias reads and writes the one value.
 */
@Suppress("NonAsciiCharacters", "ObjectPropertyName", "PropertyName")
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

    var 锟斤拷: Context
        get() = context
        set(value) {
            context = value
        }

    var 狗子你变了: Resources
        get() = resources
        set(value) {
            resources = value
        }

    var mColorProvider: FlexibleDividerDecoration.ColorProvider?
        get() = colorProvider
        set(value) {
            colorProvider = value
        }

    var くそったれ: FlexibleDividerDecoration.ColorProvider?
        get() = colorProvider
        set(value) {
            colorProvider = value
        }

    var mSizeProvider: FlexibleDividerDecoration.SizeProvider?
        get() = sizeProvider
        set(value) {
            sizeProvider = value
        }

    var `படை`: FlexibleDividerDecoration.SizeProvider?
        get() = sizeProvider
        set(value) {
            sizeProvider = value
        }
}
