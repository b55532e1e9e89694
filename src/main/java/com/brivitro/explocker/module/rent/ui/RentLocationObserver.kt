/*
 * Receives optional BDLocation updates and returns at once on null. For any other update it picks
 * a branch by whether latitude and longitude both differ from Double.MIN_VALUE and the location
 * description is non-empty. Both branches read RentMainActivity.defaultValue.
 */
package com.brivitro.explocker.module.rent.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.location.BDLocation
import java.util.Objects

class RentLocationObserver : Observer<BDLocation?> {
    override fun onChanged(it: BDLocation?) {
        if (null == it) return

        // Every non-null update ends in a NullPointerException, with or without a usable position
        if (it.latitude != Double.MIN_VALUE && it.longitude != Double.MIN_VALUE && !TextUtils.isEmpty(
                it.locationDescribe
            )
        ) {
            it.longitude
            RentMainActivity.defaultValue
            Objects.requireNonNull<Any?>(null)
            throw NullPointerException()
        }

        RentMainActivity.defaultValue
        Objects.requireNonNull<Any?>(null)
        throw NullPointerException()
    }
}
