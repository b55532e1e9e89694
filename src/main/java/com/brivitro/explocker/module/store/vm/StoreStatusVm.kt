package com.brivitro.explocker.module.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoreStatusVm : ViewModel() {
    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var statusLiveData: MutableLiveData<Boolean>

}
