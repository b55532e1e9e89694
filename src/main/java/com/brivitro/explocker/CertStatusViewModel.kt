/*
 * Sends the certification pages' requests and hands each answer back through ApiObserver.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 实名、业务员认证与找回密码各页的请求：结果交给页面的 onApiResult / onError
 */
class CertStatusViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        // mRemoteDataSource.item must be set before any request, or !! throws.
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
