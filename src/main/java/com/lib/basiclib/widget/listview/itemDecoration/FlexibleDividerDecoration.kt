package com.lib.basiclib.widget.listview.itemDecoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线基类：每项之后（最后一项除外）留出分割线的位置并画出。
 * 有 drawableProvider 时画图片，否则按 colorProvider 的颜色画线（未设置为黑色）。
 * 线的粗细由子类的 getDividerSize 给出，位置由 getDividerBounds 给出。
 */
abstract class FlexibleDividerDecoration(builder: Builder<*>) : RecyclerView.ItemDecoration() {

    enum class DividerType { DRAWABLE, COLOR }

    interface ColorProvider {
        fun dividerColor(position: Int, parent: RecyclerView): Int
    }

    interface SizeProvider {
        fun dividerSize(position: Int, parent: RecyclerView): Int
    }

    interface DrawableProvider {
        fun getDrawable(position: Int, parent: RecyclerView): Drawable
    }

    @JvmField
    var colorProvider: ColorProvider? = builder.colorProvider

    @JvmField
    var sizeProvider: SizeProvider? = builder.sizeProvider

    @JvmField
    var drawableProvider: DrawableProvider? = builder.drawableProvider

    @JvmField
    var dividerType: DividerType = if (builder.drawableProvider != null) DividerType.DRAWABLE else DividerType.COLOR

    private val paint = Paint().apply { isAntiAlias = true }

    abstract fun getDividerSize(position: Int, parent: RecyclerView): Int

    abstract fun getDividerBounds(itemPosition: Int, parent: RecyclerView, child: View): Rect

    abstract fun setItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView)

    fun isReverseLayout(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        return manager is LinearLayoutManager && manager.reverseLayout
    }

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        val count = parent.adapter?.itemCount ?: return false
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect, position, parent)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!hasDivider(position, parent)) {
                continue
            }
            val bounds = getDividerBounds(position, parent, child)
            if (dividerType == DividerType.DRAWABLE) {
                val drawable = drawableProvider!!.getDrawable(position, parent)
                drawable.bounds = bounds
                drawable.draw(c)
            } else {
                paint.color = colorProvider?.dividerColor(position, parent) ?: Color.BLACK
                paint.strokeWidth = getDividerSize(position, parent).toFloat()
                c.drawLine(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            }
        }
    }

    /**
     * The settings of a divider. The screens reach the same values under several names
     * (context/mContext/锟斤拷, resources/狗子你变了, colorProvider/mColorProvider/くそったれ,
     * sizeProvider/mSizeProvider/படை); each alias reads and writes the one value.
     */
    @Suppress("NonAsciiCharacters", "ObjectPropertyName", "PropertyName")
    open class Builder<T : Builder<T>>(@JvmField var context: Context) {
        @JvmField
        var resources: Resources = context.resources

        @JvmField
        var colorProvider: ColorProvider? = null

        @JvmField
        var sizeProvider: SizeProvider? = null

        @JvmField
        var drawableProvider: DrawableProvider? = null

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

        var mColorProvider: ColorProvider?
            get() = colorProvider
            set(value) {
                colorProvider = value
            }

        var くそったれ: ColorProvider?
            get() = colorProvider
            set(value) {
                colorProvider = value
            }

        var mSizeProvider: SizeProvider?
            get() = sizeProvider
            set(value) {
                sizeProvider = value
            }

        var `படை`: SizeProvider?
            get() = sizeProvider
            set(value) {
                sizeProvider = value
            }
    }
}
