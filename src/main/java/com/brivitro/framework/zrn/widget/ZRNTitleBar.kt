/*
 * A title bar built from an inflated layout, exposing its left and right areas, the default back
 * and more buttons and the title TextView, with setters closed to other classes. setTitleMaxWidth
 * limits the title width using the screen width and the measured widths of the two side areas.
 */
package com.brivitro.framework.zrn.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.R
import kotlin.math.max

class ZRNTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var leftRoot: LinearLayout
        private set
    var leftButton: ZRNTitleBarActionView
        private set
    var leftContainer: LinearLayout
        private set
    var title: TextView
        private set
    var rightRoot: LinearLayout
        private set
    var rightContainer: LinearLayout
        private set
    var rightButton: ZRNTitleBarActionView
        private set

    init {
        // Inflating with this as root attaches the layout's views to the bar; each lookup uses !!
        // and throws if the layout lacks that id.
        val view = inflate(context, R.layout.lego_zrn_title_bar, this)
        leftRoot = view.findViewById(R.id.ll_left)!!
        leftButton = view.findViewById(R.id.tbv_back)!!
        leftContainer = view.findViewById(R.id.ll_title_bar_left)!!
        title = view.findViewById(R.id.txt_title_bar_title)!!
        rightRoot = view.findViewById(R.id.ll_right)!!
        rightContainer = view.findViewById(R.id.ll_title_bar_right)!!
        rightButton = view.findViewById(R.id.tbv_more)!!
        // A clickable view consumes touches, so taps on the bar do not reach views behind it.
        isClickable = true
    }

    fun setTitleMaxWidth() {
        val width = BridgeUtil.appContext.resources.displayMetrics.widthPixels
        // Uses measured widths, so it only gives useful numbers after a measure pass. Example: a
        // 1080 pixel screen with side areas of 200 and 300 gives a title limit of 1080 - 300 =
        // 780.
        val maxWidth = max(leftRoot.measuredWidth, rightRoot.measuredWidth)
        title.maxWidth = width - maxWidth
    }
}
