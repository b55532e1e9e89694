/*
 * Builds waybill screens through Router2 by path, putting status into the route extras before
 * navigating. The navigate result is cast to SupportFragment, so a route yielding anything else
 * throws ClassCastException.
 */
package com.brivitro.explocker

import me.yokeyword.fragmentation.SupportFragment

class WaybillFragmentFactory : BaseFragmentFactory() {

    fun getInboundFragment(status: Int): SupportFragment {
        val route = Router2.getInstance().build("/waybill/my_inbound/frag").apply {
            extras.putInt("status", status)
        }
        return route.navigate() as SupportFragment
    }

    /**
     * Also stores from, which the inbound screen does not receive.
     */
    fun getEnterLockerFragment(status: Int, from : Int): SupportFragment {
        val route = Router2.getInstance().build("/waybill/enter_locker/frag").apply {
            extras.putInt("status", status)
            extras.putInt("from", from)
        }
        return route.navigate() as SupportFragment
    }

}
