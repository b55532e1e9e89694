package com.brivitro.explocker.module.user.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean

/**
 * @Description: 用户信息mode
 *
 */
class UserInfoVm: ViewModel() {
    /**
     * The user being verified, shared by the verification screens of one activity; null until the
     * first screen sets it.
     */
    var user : MutableLiveData<UserBean>? = null
}
