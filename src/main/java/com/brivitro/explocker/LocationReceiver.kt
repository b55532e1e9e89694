/*
 * Baidu location callback: it stores each reported location, even null, in LvLocationHelper's
 * value and then stops the client, so the first fix ends updates.
 */
package com.brivitro.explocker

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.brivitro.explocker.manager.LvLocationHelper

class LocationReceiver(@JvmField val locationHelper: LvLocationHelper) : BDAbstractLocationListener() {

    override fun onReceiveLocation(location: BDLocation?){
        locationHelper.value = location
        locationHelper.locationClient.stop()
    }
}
