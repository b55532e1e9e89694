package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * Runs the requests of the in-locker, in-site and pay-failed lists: each answer goes to the screen
 * that registered with sendRequest, wrapped with the request's apiName and loadStyle.
 */
class EnterLockerViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun execute(api: BaseHttpRequest<*>) {
        attachApi(api)
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }

    fun <T> request(api: BaseHttpRequest<*>) = execute(api)

    fun fetch(api: BaseHttpRequest<*>) = execute(api)

    fun load(api: BaseHttpRequest<*>) = execute(api)
}
