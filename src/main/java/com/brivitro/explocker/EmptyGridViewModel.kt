package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 空格口查询：runs the screen's request against the gateway through the remote data source.
 */
class EmptyGridViewModel(owner: LifecycleOwner, @JvmField val remoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        remoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
