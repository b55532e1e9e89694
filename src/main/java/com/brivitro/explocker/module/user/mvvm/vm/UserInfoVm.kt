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
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userBean : MutableLiveData<UserBean>
}
