package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

import com.brivitro.explocker.db.ExpressCompany

class ExpressCompanyLoader (
  owner: LifecycleOwner,
  mRepository: RemoteLocalRepository<Any>
) : BaseViewModel2(owner, mRepository) {

  fun fetch(api: BaseHttpRequest<*>) {
    attachApi(api)
    // attachApi runs first; the !! throws if queryOne yields null, so no observer is subscribed.
    queryHolder.queryOne(api)!!
        .subscribe(ApiObserver(api))
  }

  fun fetchAll(baseApi: BaseHttpRequest<*>) {
    attachApi(baseApi)
    // Every ExpressCompany row is loaded, and the results go to baseApi's observer.
    queryHolder.queryAll(ExpressCompany::class.java)
        .subscribe(ApiObserver(baseApi))
  }
}
