/*
 * Sends a request through the remote data source held in ItemHolder.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 注册页的请求（图形验证码、短信验证码、注册、登录、认证状态）
 */
class UserViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun execute(api: BaseHttpRequest<*>) {
        // The api is attached before its observable is built and subscribed; !! throws when item
        // is null.
        attachApi(api)
        mRemoteDataSource.item!!.buildObservable(api).subscribe(ApiObserver(api))
    }
}
