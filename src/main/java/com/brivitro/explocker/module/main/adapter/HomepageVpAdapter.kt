package com.brivitro.explocker.module.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brivitro.explocker.TabItem

/**
 * The home screen's pages, read from the list that the screen rebuilds (notifyDataSetChanged after
 * each change).
 */
class HomepageVpAdapter(fm: FragmentManager, private val tabs: List<TabItem>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = tabs[position].fragment

    override fun getCount(): Int = tabs.size

    // A rebuilt tab list (role change) holds new fragments, so the page ids follow them.
    override fun getItemId(position: Int): Long = System.identityHashCode(tabs[position].fragment).toLong()

    override fun getItemPosition(obj: Any): Int {
        val index = tabs.indexOfFirst { it.fragment === obj }
        return if (index >= 0) index else POSITION_NONE
    }
}
