/*
 * Serves a fixed list of fragments and titles to a ViewPager. When the pager drops a page, the
 * fragment is hidden rather than removed, and when the page is instantiated again it is shown.
 * Both transactions use commitAllowingStateLoss, so they may be committed after the host's state
 * has been saved.
 */
package com.brivitro.explocker.module.waybill.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import me.yokeyword.fragmentation.SupportFragment

/**
 * FragmentStatePagerAdapter that hides pages instead of destroying them and shows them again when instantiated.
 */
class CommonVpAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: List<SupportFragment>,
    var titles: Array<String>
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * Super is not called, so FragmentStatePagerAdapter never removes the fragment or saves its
     * state. It stays attached but hidden.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = fragments[position]
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    /**
     * Super returns the existing fragment or adds it. The show call then reverses an earlier hide
     * from destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }
}
