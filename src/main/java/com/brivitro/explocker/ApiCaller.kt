package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class ApiCaller(owner: LifecycleOwner?, remoteDataSource: ItemHolder<out IRemoteDataSource?>?) : BaseViewModel2(owner, null) {
    @JvmField
    val remoteDataSource: ItemHolder<out IRemoteDataSource?>?
    fun call(api: ApiRequest<Any?>) {
        // onRequestStart runs before subscribing. remoteDataSource and its item must both be
        // non-null, or !! throws.
        onRequestStart(api)
        val observer = ApiObserver(api)
        remoteDataSource!!.item!!.request<Any?>(api).subscribe(observer)
    }

    init {
        this.remoteDataSource = remoteDataSource
    }
}
