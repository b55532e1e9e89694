/*
 * Builds recycler view holders whose item view is a new FrameLayout filling its parent. Create is
 * the only way to make one, since the constructor is private.
 */
package com.brivitro.framework.zrn.components.viewpager

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class ViewPagerViewHolder private constructor(container: FrameLayout) : RecyclerView.ViewHolder(container) {

    val container: FrameLayout
        get() = itemView as FrameLayout

    companion object {

        fun create(parent: ViewGroup): ViewPagerViewHolder {
            val container = FrameLayout(parent.context)
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Turns off saved instance state for this container view.
            container.isSaveEnabled = false
            return ViewPagerViewHolder(container)
        }

    }
}
