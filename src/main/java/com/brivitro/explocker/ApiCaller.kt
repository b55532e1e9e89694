package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class ApiCaller(owner: LifecycleOwner?, remoteDataSource: ItemHolder?) : BaseViewModel2(owner, null) {
    @JvmField
    val remoteDataSource: ItemHolder?
    fun call(api: BaseHttpRequest<*>) {
        // attachApi runs before subscribing. remoteDataSource and its item must both be
        // non-null, or !! throws.
        attachApi(api)
        val observer = ApiObserver(api)
        remoteDataSource!!.item!!.buildObservable(api).subscribe(observer)
    }

    init {
        this.remoteDataSource = remoteDataSource
    }
}
