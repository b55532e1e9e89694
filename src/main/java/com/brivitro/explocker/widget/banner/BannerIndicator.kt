/*
 * Draws a horizontal row of pill-shaped page dots and animates the selected one. Each child is a
 * BannerItemView whose extra width ("rectWidth") and alpha are tweened over 500 ms: the newly
 * selected dot grows and brightens, and the previous one shrinks and dims. setBannerIndicator or
 * setUpWidthViewPager builds the row. Selection then moves either through setCurrentPosition or
 * through a page-change listener registered on the bound ViewPager. selectedIndex is the shared
 * state that both paths read before animating and update afterwards.
 */
package com.brivitro.explocker.widget.banner

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.brivitro.explocker.StyleableIds
import com.brivitro.explocker.module.cabinet.adapter.base.DensityUtil

class BannerIndicator : LinearLayout {
    private val itemHeight: Int
    private val itemWidth: Int
    private val spacing: Int
    /**
     * Location constant passed to every dot. It picks both the drawing anchor in BannerItemView
     * and the grow distance in calculateLocationOffset.
     */
    private val itemLocation: Int
    private var selectedIndex = 0
    /**
     * Stored together with boundPager so a later setUpWidthViewPager call can unregister the
     * listener from the pager it was added to.
     */
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private var boundPager: ViewPager? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        orientation = HORIZONTAL
        // Attributes are read by index from StyleableIds.BannerIndicator. The dp defaults apply
        // when an attribute is absent, for example 12dp wide by 4dp high with 3dp spacing.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.BannerIndicator
        )
        spacing = typedArray.getDimension(
            0,
            DensityUtil.dp2px(context, 3.0f).toFloat()
        ).toInt()
        itemWidth = typedArray.getDimension(
            3,
            DensityUtil.dp2px(context, 12.0f).toFloat()
        ).toInt()
        itemHeight = typedArray.getDimension(
            2,
            DensityUtil.dp2px(context, 4.0f).toFloat()
        ).toInt()
        // Defaults to 1, which is BannerItemView.LOCATION_RIGHT.
        itemLocation = typedArray.getInt(1, 1)
        typedArray.recycle()
    }

    /**
     * 设置指示器数量
     */
    private fun setIndicatorCount(count: Int) {
        // Every dot after the first gets left spacing and starts dimmed at 0.4 alpha. The first
        // dot starts fully opaque as the selected one.
        for (i in 0 until count) {
            val item = BannerItemView(context)
            item.setLocation(itemLocation)
            val layoutParams =
                LayoutParams(itemWidth, itemHeight)
            if (i > 0) {
                layoutParams.setMargins(spacing, 0, 0, 0)
                item.alpha = 0.4f
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
                item.alpha = 1.0f
            }
            item.layoutParams = layoutParams
            addView(item)
            setLarge(0)
        }
    }

    /**
     * 设置条目放大动效
     */
    private fun setLarge(position: Int) {
        // An out-of-range position gives a null child, so this type check also turns such calls
        // into no-ops.
        if (getChildAt(position) is BannerItemView) {
            val animatorSet = AnimatorSet()
            val bannerItemView = getChildAt(position) as BannerItemView
            // Grows the dot from a plain circle (rectWidth 0) to the full item width. With the
            // 12dp by 4dp defaults and right location, the target is 8dp.
            val large = ObjectAnimator.ofFloat(
                bannerItemView, "rectWidth",
                0f,
                calculateLocationOffset(bannerItemView).toFloat()
            )
            val transparency = ObjectAnimator.ofFloat(getChildAt(position), "alpha", 0.4f, 1.0f)
            animatorSet.play(large).with(transparency)
            animatorSet.duration = 500
            animatorSet.start()
        }
    }

    /**
     * 设置条目缩小动效
     */
    private fun setSmall(small: Int) {
        // Reverse of setLarge: the width shrinks back to 0, so the dot returns to a height-sized
        // circle.
        if (getChildAt(small) is BannerItemView) {
            val animatorSet = AnimatorSet()
            // The fade targets the child at selectedIndex, so callers invoke setSmall before they
            // update selectedIndex.
            val transparency = ObjectAnimator.ofFloat(getChildAt(selectedIndex), "alpha", 1.0f, 0.4f)
            val bannerItemView = getChildAt(small) as BannerItemView
            val smallAnim = ObjectAnimator.ofFloat(
                bannerItemView,
                "rectWidth", calculateLocationOffset(bannerItemView).toFloat(), 0f
            )
            animatorSet.play(smallAnim).with(transparency)
            animatorSet.duration = 500
            animatorSet.start()
        }
    }

    /**
     * 设置当前位置（通过ViewPager监听设置当前点的大小和位置）
     */
    fun setCurrentPosition(position: Int) {
        // A repeated position is ignored, so no animation replays for it.
        if (selectedIndex != position) {
            setLarge(position)
            setSmall(selectedIndex)
            selectedIndex = position
        }
    }

    /**
     * 设置指示器数量，少于2个时不显示
     */
    fun setBannerIndicator(count: Int) {
        // Old dots are removed even when the new count is under 2, so a count of 0 or 1 leaves the
        // indicator empty.
        removeAllViews()
        if (count < 2) {
            return
        }
        // Reset because the first dot of the new row is drawn as selected.
        selectedIndex = 0
        setIndicatorCount(count)
    }

    /**
     * 使用viewPager
     */
    fun setUpWidthViewPager(viewPager: ViewPager?) {
        // Detaches from any previously bound pager first, so rebinding or passing null never
        // leaves a stale listener animating this view.
        pageListener?.let { boundPager?.removeOnPageChangeListener(it) }
        pageListener = null
        boundPager = null
        removeAllViews()
        // A missing pager, a missing adapter, or fewer than 2 pages leaves the indicator empty and
        // unbound.
        if (viewPager == null || viewPager.adapter == null || viewPager.adapter!!.count < 2) {
            return
        }
        selectedIndex = 0
        // The dot count is read once from the adapter here. Later changes to the adapter count are
        // not reflected until this method is called again.
        viewPager.adapter?.let { setIndicatorCount(it.count) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (selectedIndex != position) {
                    // For example, swiping from page 0 to page 2 grows dot 2 and shrinks dot 0.
                    animateSwitch(this@BannerIndicator, selectedIndex, position)
                    selectedIndex = position
                }
            }
        }.also { pageListener = it; boundPager = viewPager })
    }

    /**
     * 根据方向计算偏移单位
     */
    fun calculateLocationOffset(
        bannerItemView: BannerItemView
    ): Int {
        // Returns how far rectWidth must grow for a dot to fill itemWidth, matching
        // BannerItemView.onDraw. LEFT widens on both sides, so a dot 12dp wide by 4dp high gives
        // (12-4)/2 = 4dp per side. RIGHT and MIN widen one side by 8dp. Any other location gives
        // 0, so the dot does not grow.
        when (bannerItemView.getLocation()) {
            BannerItemView.LOCATION_LEFT -> return (itemWidth - itemHeight) / 2
            BannerItemView.LOCATION_RIGHT -> return itemWidth - itemHeight
            BannerItemView.LOCATION_MIN -> return itemWidth - itemHeight
            else -> {}
        }
        return 0
    }

    companion object {
        /**
         * 切换动效
         */
        private fun animateSwitch(
            indicator: BannerIndicator,
            current: Int,
            next: Int
        ) {
            // Grows the next dot before shrinking the current one, the same order
            // setCurrentPosition uses.
            indicator.setLarge(next)
            indicator.setSmall(current)
        }
    }
}
