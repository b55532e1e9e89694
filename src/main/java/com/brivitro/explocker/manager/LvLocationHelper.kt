/*
 * Publishes Baidu location fixes as LiveData. The location client runs only while the LiveData has
 * active observers. The listener writes each fix back through the public setValue. Fixes use
 * bd09ll coordinates and include the address and a location description.
 */
package com.brivitro.explocker.manager

import android.content.Context
import androidx.lifecycle.LiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.brivitro.explocker.LocationReceiver
import com.brivitro.explocker.manager.SingletonHolder

class LvLocationHelper private constructor(context: Context) : LiveData<BDLocation>() {

    /**
     * One instance exists per process, created from the Context passed on the first call.
     */
    companion object : SingletonHolder<LvLocationHelper, Context>(::LvLocationHelper)

    /** LocationReceiver hands each new location in here. */
    public override fun setValue(value: BDLocation?) = super.setValue(value)

    /**
     * The application context is used, so the singleton does not keep an Activity alive.
     */
    val locationClient = LocationClient(context.applicationContext).also {
        val option = LocationClientOption()
        option.coorType = "bd09ll"
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        it.locOption = option
    }

    var locationListener: BDAbstractLocationListener = LocationReceiver(this)

    override fun onActive() {
        locationClient.registerLocationListener(locationListener)
        locationClient.start()
    }

    override fun onInactive() {
        locationClient.unRegisterLocationListener(locationListener)
        locationClient.stop()
    }

}
