/*
 * Attaches an HTTP request to the view model, then watches the repository's fetch result through
 * an ApiObserver.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class ApiRequestViewModelAlt(owner: LifecycleOwner, mRepository: RemoteLocalRepository<Any?>) :
    BaseViewModel2(owner, mRepository) {

    fun loadData(api: BaseHttpRequest<*>) {
        attachApi(api)
        // The !! throws NullPointerException when fetch gives null.
        mRepository.fetch(api)!!.subscribe(ApiObserver(api))
    }

}
