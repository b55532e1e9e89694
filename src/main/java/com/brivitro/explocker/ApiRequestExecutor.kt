package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * 请求执行器
 */
class ApiRequestExecutor(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null) {

    fun execute(api: BaseHttpRequest<*>) {
        attachApi(api)
        val observer = ApiObserver(api)
        // Throws NullPointerException when item is null, after attachApi has already run.
        mRemoteDataSource.item?.buildObservable(api)!!.subscribe(observer)
    }
}
