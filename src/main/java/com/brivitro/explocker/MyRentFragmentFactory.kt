/*
 * Creates the fragment registered at route /rent/myrent/frag through Router2, passing status in
 * the route bundle.
 */
package com.brivitro.explocker

import me.yokeyword.fragmentation.SupportFragment

class MyRentFragmentFactory : BaseFragmentFactory() {
    fun createFragment(status: Int): SupportFragment {
        val route = Router2.getInstance().build("/rent/myrent/frag")
        route.bundle.putInt("status", status)
        return route.navigate() as SupportFragment
    }
}
