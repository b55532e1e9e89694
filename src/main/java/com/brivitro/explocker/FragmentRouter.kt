/*
 * Creates fragments by route path through Router2, passing arguments in the postcard's bundle. The
 * result of navigation is cast to SupportFragment, and the cast throws if the route yields
 * anything else.
 */
package com.brivitro.explocker

import me.yokeyword.fragmentation.SupportFragment

class FragmentRouter : BaseFragmentFactory() {
    fun newEmptyQueryFragment(deviceCode:String,enable:Int): SupportFragment {
        val postcard = Router2.getInstance().build("/empty/query/frag")
        postcard.bundle.putString("deviceCode",deviceCode)
        postcard.bundle.putInt("enable",enable)
        return postcard.navigation() as SupportFragment
    }

    fun newCooperationFragment(storeStatus: Int): SupportFragment {
        val postcard = Router2.getInstance().build("/store/Cooperation/frag")
        postcard.bundle.putInt("storeStatus",storeStatus)
        return postcard.navigation() as SupportFragment
    }

}
