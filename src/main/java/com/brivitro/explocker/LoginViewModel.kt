/*
 * Runs the login request through the held remote data source.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 原生登录页的请求
 */
class LoginViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun login(api: BaseHttpRequest<*>) {
        // Registers the request first, then builds its observable and subscribes to it.
        attachApi(api)
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
