package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 附近柜体：runs the screen's requests (nearby lockers, my applications, apply, rent config).
 */
class LockerViewModel(owner: LifecycleOwner, @JvmField val remoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        remoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
