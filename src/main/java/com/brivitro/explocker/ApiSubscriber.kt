package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class ApiSubscriber(owner: LifecycleOwner, mRepository: RemoteLocalRepository<Any>) : BaseViewModel2(owner, mRepository) {

    fun request(api: BaseHttpRequest<*>) {
        attachApi(api)
        // Throws NullPointerException if fetch returns null, rather than skipping the
        // subscription.
        mRepository.fetch(api)!!.subscribe(ApiObserver(api))
    }
}
