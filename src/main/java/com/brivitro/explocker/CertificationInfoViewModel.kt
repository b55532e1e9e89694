/*
 * Sends the real-name info page's requests through the remote data source's item.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 个人实名信息页的请求
 */
class CertificationInfoViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun sendRequest(api: BaseHttpRequest<*>) {
        attachApi(api)
        // A null item makes !! throw a NullPointerException.
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
