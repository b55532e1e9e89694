/*
 * Wraps a ZRNTitleBar to change its visibility, title, colour, height and buttons. The bar has one
 * built-in button on each side plus a container on each side for extra buttons. setLeftButton and
 * setRightButton show the built-in button and empty the container, while setLeftButtons and
 * setRightButtons hide it and fill the container from a list. Every button change ends with
 * setTitleMaxWidth, so the title's width follows the space the buttons leave. The first six
 * setters return the helper so calls can be chained.
 */
package com.brivitro.framework.zrn.containers

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle
import com.brivitro.framework.zmas.window.api.navigation.action.NavigationActionsOnClickListener
import com.brivitro.framework.zrn.widget.ZRNTitleBar
import com.brivitro.framework.zrn.widget.ZRNTitleBarActionView

class ZRNTitleBarHelper(private val titleBar: ZRNTitleBar) {

    fun showTitleBar(showTitleBar: Boolean): ZRNTitleBarHelper {
        titleBar.visibility = if (showTitleBar) View.VISIBLE else View.GONE
        return this
    }

    fun setTitle(title: String?): ZRNTitleBarHelper {
        titleBar.title.text = title
        return this
    }

    fun setTitleColor(@ColorInt titleColor: Int): ZRNTitleBarHelper {
        titleBar.title.setTextColor(titleColor)
        return this
    }

    fun setTitleBarColor(@ColorInt titleBarColor: Int): ZRNTitleBarHelper {
        titleBar.setBackgroundColor(titleBarColor)
        return this
    }

    fun setTitleBarHeight(height: Int): ZRNTitleBarHelper {
        titleBar.apply {
            // Reassigning the params is what makes the bar lay itself out again; the bar must
            // already have layout params, as it does when it sits in a layout.
            layoutParams = layoutParams.apply {
                this.height = height
            }
        }
        return this
    }

    fun setLeftButtonClickListener(clickListener: View.OnClickListener): ZRNTitleBarHelper {
        titleBar.leftButton.setOnClickListener(clickListener)
        return this
    }

    /**
     * Unlike the setters above, this returns nothing, so it ends a chain.
     */
    fun setLeftButton(button: ActionStyle, listener: View.OnClickListener?) {
        titleBar.leftContainer.removeAllViews()
        titleBar.leftButton.visibility = View.VISIBLE
        titleBar.leftButton.apply {
            text = button.text
            iconUrl = button.url
            // The style's width and height are in dp and are converted to pixels for the icon.
            setIconSize(BridgeUtil.dpToPx(button.width.toFloat()), BridgeUtil.dpToPx(button.height.toFloat()))
        }
        titleBar.leftButton.setOnClickListener(listener)
        titleBar.setTitleMaxWidth()
    }

    fun setRightButton(button: ActionStyle, listener: View.OnClickListener?) {
        titleBar.rightContainer.removeAllViews()
        titleBar.rightButton.visibility = View.VISIBLE
        titleBar.rightButton.apply {
            text = button.text
            iconUrl = button.url
            setIconSize(BridgeUtil.dpToPx(button.width.toFloat()), BridgeUtil.dpToPx(button.height.toFloat()))
        }
        titleBar.rightButton.setOnClickListener(listener)
        titleBar.setTitleMaxWidth()
    }

    fun setLeftButtons(buttons: List<ActionStyle>, listener: NavigationActionsOnClickListener?) {
        titleBar.leftContainer.removeAllViews()
        titleBar.leftButton.visibility = View.GONE
        // Each generated listener reports the button's position in the list and its style, so one
        // listener serves the whole list; an empty list leaves that side bare.
        buttons.forEachIndexed { index, style ->
            addLeftButton(style) {
                listener?.onClick(index, style)
            }
        }
        titleBar.setTitleMaxWidth()
    }

    fun setRightButtons(buttons: List<ActionStyle>, listener: NavigationActionsOnClickListener?) {
        titleBar.rightContainer.removeAllViews()
        titleBar.rightButton.visibility = View.GONE
        buttons.forEachIndexed { index, style ->
            addRightButton(style) {
                listener?.onClick(index, style)
            }
        }
        titleBar.setTitleMaxWidth()
    }

    /**
     * Appends to the end of the left container without touching the built-in button.
     */
    fun addLeftButton(button: ActionStyle, listener: View.OnClickListener?) {
        titleBar.leftContainer.addView(ZRNTitleBarActionView(titleBar.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = button.text
            iconUrl = button.url
            setIconSize(BridgeUtil.dpToPx(button.width.toFloat()), BridgeUtil.dpToPx(button.height.toFloat()))
            setOnClickListener(listener)
        })
        titleBar.setTitleMaxWidth()
    }

    fun addRightButton(button: ActionStyle, listener: View.OnClickListener?) {
        titleBar.rightContainer.addView(ZRNTitleBarActionView(titleBar.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = button.text
            iconUrl = button.url
            setIconSize(BridgeUtil.dpToPx(button.width.toFloat()), BridgeUtil.dpToPx(button.height.toFloat()))
            setOnClickListener(listener)
        }, 0)
        titleBar.setTitleMaxWidth()
    }

    fun performLeftButtonIconClick() {
        // Fires the built-in left button's listener as if it had been tapped.
        titleBar.leftButton.performClick()
    }
}
