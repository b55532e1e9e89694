package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class ApiSubscriber(owner: LifecycleOwner, mRepository: RemoteLocalRepository<Any>) : BaseViewModel(owner, mRepository) {

    fun request(api: ApiRequest<Any>) {
        registerApi(api)
        // Throws NullPointerException if execute returns null, rather than skipping the
        // subscription.
        mRepository.execute(api)!!.subscribe(ApiObserver(api))
    }
}
