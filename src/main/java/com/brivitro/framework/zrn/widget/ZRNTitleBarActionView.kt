/*
 * One title-bar action that shows either a text label or an icon inside a padded FrameLayout. The
 * text, iconUrl and iconResId setters each rerun showAction, which picks what to display in
 * priority order: non-empty text, then an icon loaded from the URL with Glide, then a positive
 * resource id. Starting values come from the NavigationBarActionView styled attributes read during
 * construction.
 */
package com.brivitro.framework.zrn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zrn.R

class ZRNTitleBarActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var iconResId: Int = 0
        set(value) {
            field = value
            showAction()
        }
    var iconUrl: String? = null
        set(value) {
            field = value
            showAction()
        }
    var text: String? = null
        set(value) {
            field = value
            showAction()
        }
    var textColor: Int = BridgeUtil.getColorSafe(R.color.lego_zrn_title_bar_sub_text)
        set(value) {
            field = value
            mActionText.setTextColor(value)
        }
    var textSize = 14f
        set(value) {
            field = value
            // TextView.textSize is in scaled pixels, so the default 14 means 14 sp.
            mActionText.textSize = textSize
        }

    private var mActionIcon: ImageView
    private var mActionText: TextView

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBarActionView)
        val resId = typeArray.getResourceId(R.styleable.NavigationBarActionView_icon, 0)
        val text = typeArray.getString(R.styleable.NavigationBarActionView_text)

        // The TypedArray is recycled once both values are read and before the layout is inflated.
        typeArray.recycle()
        inflate(context, R.layout.lego_zrn_title_action_layout, this)
        mActionIcon = findViewById(R.id.ivActionIcon)!!
        mActionText = findViewById(R.id.tvActionText)!!
        // These assignments come after both child views are found, because their setters call
        // showAction, which uses the views. With both attributes present the text is shown, since
        // showAction checks text first.
        this.text = text
        this.iconResId = resId
        val padding = BridgeUtil.dpToPx(default_padding)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Does nothing while the icon is hidden, as when text is showing. A width of 0 applies the
     * default 20 by 20 dp size.
     */
    fun setIconSize(width: Int, height: Int) {
        /*仅设置图标尺寸*/
        if (mActionIcon.visibility != View.VISIBLE) {
            return
        }
        val params = mActionIcon.layoutParams
        params.width = if (width == 0) BridgeUtil.dpToPx(default_icon_width) else width
        params.height = if (width == 0) BridgeUtil.dpToPx(default_icon_height) else height
        mActionIcon.layoutParams = params
    }

    private fun showAction() {
        if (!text.isNullOrEmpty()) {
            mActionIcon.visibility = View.GONE
            mActionText.visibility = View.VISIBLE
            mActionText.text = text
            return
        }
        // 如果图标url不为空
        if (!iconUrl.isNullOrEmpty()) {
            mActionText.visibility = View.GONE
            mActionIcon.visibility = View.VISIBLE
            // An exception thrown while starting the Glide request is printed, and the icon view
            // stays visible.
            try {
                Glide.with(this.context)
                    .load(iconUrl)
                    .into(mActionIcon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // When none of the three sources applies, both views keep their current visibility.
        if (iconResId > 0) {
            mActionText.visibility = View.GONE
            mActionIcon.visibility = View.VISIBLE
            mActionIcon.setImageResource(iconResId)
            return
        }
    }

    companion object {
        const val default_icon_width = 20f
        const val default_icon_height = 20f
        const val default_padding = 5f
    }


}
