/*
 * Feeds location updates into NearbyLockerActivity: a null fix only shows a toast, while a real
 * one stores the coordinates, relabels the title and popup when fromFlag is 1, and then calls
 * onRefresh.
 */
package com.brivitro.explocker.module.locker.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.location.BDLocation
import com.brivitro.explocker.R
import com.brivitro.explocker.ToastUtils

class LocationObserver(val activity: NearbyLockerActivity):Observer<Any?>{
    override fun onChanged(location: Any?) {
        val bdLocation = location as BDLocation?
        if(bdLocation==null){
            ToastUtils.showToast("定位失败")
        }
        else{
            activity.longitude = bdLocation.longitude
            activity.latitude = bdLocation.latitude
            if(activity.fromFlag == 1){
                activity.titleView?.text = bdLocation.locationDescribe?:"定位失败"
                activity.popLayoutView?.findViewById<TextView>(R.id.tv_location)?.text = bdLocation.locationDescribe?:"定位失败"
            }
            // This runs after the coordinates are set, because loadData sends no request while
            // either coordinate is 0.0.
            activity.onRefresh()
        }
    }

}
