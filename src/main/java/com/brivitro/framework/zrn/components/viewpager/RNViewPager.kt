/*
 * Hosts React child views as the pages of a ViewPager2. The manager keeps the children in its own
 * adapter list rather than the pager's view hierarchy, and each bind moves the child into a
 * holder's container. Page changes, from swipes or the setPage command, are sent to JS as
 * PageSelectedEvent, which the exported constants map to onPageSelected.
 */
package com.brivitro.framework.zrn.components.viewpager

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.brivitro.framework.zrn.components.viewpager.event.PageSelectedEvent

/**
 * 分页组件：每个子视图为一页，切换页面时发出topPageSelected事件（position）
 */
open class RNViewPager : ViewGroupManager<ViewPager2>() {

    override fun getName(): String = "RNViewPager"

    class PagerAdapter : RecyclerView.Adapter<ViewPagerViewHolder>() {
        /**
         * This list sets the child order; addView, removeViewAt, getChildAt and getChildCount all
         * read or write it instead of the pager's real children.
         */
        val children = ArrayList<View>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewPagerViewHolder.create(parent)

        override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
            val child = children[position]
            holder.container.removeAllViews()
            (child.parent as? ViewGroup)?.removeView(child)
            holder.container.addView(child, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        override fun getItemCount() = children.size
    }

    override fun createViewInstance(reactContext: ThemedReactContext): ViewPager2 {
        val pager = ViewPager2(reactContext)
        pager.adapter = PagerAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (pager.context as ReactContext).getNativeModule(UIManagerModule::class.java)
                    ?.eventDispatcher?.dispatchEvent(PageSelectedEvent(pager.id, position))
            }
        })
        return pager
    }

    private fun adapter(parent: ViewPager2) = parent.adapter as PagerAdapter

    /**
     * True stops React from positioning these children itself; ViewPager2 and the MATCH_PARENT
     * holders size each page instead.
     */
    override fun needsCustomLayoutForChildren() = true

    override fun addView(parent: ViewPager2, child: View, index: Int) {
        adapter(parent).children.add(index, child)
        // The adapter is told the exact index so ViewPager2 binds only the inserted page;
        // removeViewAt does the same for removals.
        adapter(parent).notifyItemInserted(index)
    }

    override fun getChildCount(parent: ViewPager2) = adapter(parent).children.size

    override fun getChildAt(parent: ViewPager2, index: Int): View = adapter(parent).children[index]

    override fun removeViewAt(parent: ViewPager2, index: Int) {
        adapter(parent).children.removeAt(index)
        adapter(parent).notifyItemRemoved(index)
    }

    @ReactProp(name = "initialPage")
    fun setInitialPage(pager: ViewPager2, page: Int) {
        // Posted so the jump runs after the pending child inserts and a layout pass; passing false
        // skips the scroll animation.
        pager.post { pager.setCurrentItem(page, false) }
    }

    @ReactProp(name = "scrollEnabled", defaultBoolean = true)
    fun setScrollEnabled(pager: ViewPager2, enabled: Boolean) {
        pager.isUserInputEnabled = enabled
    }

    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
        MapBuilder.of(PageSelectedEvent.EVENT_NAME, MapBuilder.of("registrationName", "onPageSelected"))

    override fun getCommandsMap(): MutableMap<String, Int> = MapBuilder.of("setPage", 1)

    override fun receiveCommand(root: ViewPager2, commandId: Int, args: com.facebook.react.bridge.ReadableArray?) {
        // Command 1 is setPage from getCommandsMap. Its first argument is the target index, and
        // setting currentItem this way scrolls with animation.
        if (commandId == 1 && args != null) root.currentItem = args.getInt(0)
    }
}
