package com.brivitro.explocker

import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivitro.explocker.module.main.ui.HomePageActivity

/**
 * A tap on the home screen's bottom nav shows the page of that item; the empty middle item (under
 * the scan button) has no page and is not selected.
 */
class NavItemSelectedListener(private val activity: HomePageActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = activity.mTabs.firstOrNull { it.menuId == item.itemId } ?: return false
        activity.findViewById<ViewPager>(R.id.vp)!!.setCurrentItem(tab.position, false)
        return true
    }
}
