package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

import com.brivitro.explocker.db.ExpressCompany

/**
 * Runs the to-do list's requests. When dbApi is set, each fetch first reads the express companies
 * from the local database under dbApi's name, so the screen can show the companies' icons beside
 * the records that the request brings.
 */
class NoticeViewModel(owner: LifecycleOwner, mRepository: RemoteLocalRepository<Any>) : BaseViewModel2(owner, mRepository) {

    @JvmField
    var dbApi: BaseHttpRequest<*>? = null

    fun fetch(api: BaseHttpRequest<*>) {
        dbApi?.let {
            attachApi(it)
            queryHolder.queryAll(ExpressCompany::class.java).subscribe(ApiObserver(it))
        }
        attachApi(api)
        mRepository.fetch(api)!!.subscribe(ApiObserver(api))
    }
}
