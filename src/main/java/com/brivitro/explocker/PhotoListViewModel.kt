package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * Runs the requests of the parcel detail screens (detail, photos, remark, resend): each answer goes
 * to the screen that registered with sendRequest.
 */
class PhotoListViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }

    fun load(api: BaseHttpRequest<*>) = request(api)

    fun update(api: BaseHttpRequest<*>) = request(api)

    fun loadDetail(api: BaseHttpRequest<*>) = request(api)
}
