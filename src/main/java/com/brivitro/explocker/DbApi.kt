package com.brivitro.explocker

import io.reactivex.Observable

/**
 * Names the local-database reads and writes (the express companies) that a screen's view model runs
 * through its queryHolder, so that their results come back to the screen like a request's. Nothing
 * goes to the gateway.
 */
class DbApi : BaseHttpRequest<Any>(null, null) {

    override fun getApiName(): String = "localExpressCompany"

    override fun createObservable(): Observable<Any> = Observable.empty()
}
