package com.brivitro.explocker

import androidx.fragment.app.Fragment

/**
 * One page of the home screen: its fragment, its index in the pager and the bottom-nav item that
 * selects it.
 */
class TabItem(val fragment: Fragment, val position: Int, val menuId: Int)
