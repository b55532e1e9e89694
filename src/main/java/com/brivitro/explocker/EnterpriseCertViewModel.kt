/*
 * Attaches the request to the view model, then subscribes an ApiObserver to the stream that the
 * remote source's item builds for it.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 企业认证页的请求
 */
class EnterpriseCertViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
