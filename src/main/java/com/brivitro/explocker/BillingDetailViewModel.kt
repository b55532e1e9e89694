package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * Runs the requests of the balance screens (balance, recharge, SMS packages, records, bills)
 * against the gateway that the ItemHolder's repository reaches. Each answer goes to the callback
 * that the screen registered (sendRequest), wrapped with the request's apiName and loadStyle.
 */
class BillingDetailViewModel(owner: LifecycleOwner, itemHolder: ItemHolder) :
    BaseViewModel2(owner, RemoteLocalRepository<Any?>(QueryHolder(itemHolder, null), itemHolder)) {

    fun fetch(api: BaseHttpRequest<*>) {
        attachApi(api)
        mRepository.fetch(api)!!.subscribe(ApiObserver(api))
    }

    fun requestData(api: BaseHttpRequest<*>) = fetch(api)

    fun fetchAmount(api: BaseHttpRequest<*>) = fetch(api)

    fun fetchBillingDetails(api: BaseHttpRequest<*>) = fetch(api)

    fun sendRequest(api: BaseHttpRequest<*>) = fetch(api)

    fun load(api: BaseHttpRequest<*>) = fetch(api)

    fun loadOneConnectEnable(api: BaseHttpRequest<*>) = fetch(api)
}
