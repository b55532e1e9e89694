package com.brivitro.explocker.module.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoreStatusVm : ViewModel() {
    /**
     * Null until the first fragment of the activity creates it; then shared by them all.
     */
    var mLiveData: MutableLiveData<Boolean>? = null

}
