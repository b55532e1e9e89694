/*
 * Bindable mobile and password strings that start empty; every assignment, even of an equal value,
 * calls notifyPropertyChanged with that property's fixed id.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlin.properties.Delegates

class LoginBean : BaseObservable() {
    // 手机号码
    @get:Bindable
    var mobile: String by Delegates.observable("") { _, _, _ ->
        notifyPropertyChanged(15)
    }

    // 密码
    @get:Bindable
    var password: String by Delegates.observable("") { _, _, _ ->
        notifyPropertyChanged(16)
    }
}
