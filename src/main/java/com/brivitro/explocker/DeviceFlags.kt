package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean

/**
 * What this device's app shows for the signed-in courier: the courier, and the switches the store
 * screens read (kept in the app's preferences, off unless set).
 */
object DeviceFlags {
    private const val KEY_HIDE_SEARCH = "hideSearch"
    private const val KEY_HIDE_DELIVERY_FEE = "hideDeliveryFee"

    @JvmStatic
    val instance: DeviceFlags = this

    /** the signed-in courier, null when logged out */
    @JvmStatic
    val currentUser: UserBean?
        get() = AppRoleConfig.getUserBean()

    fun currentUser(): UserBean? = currentUser

    @JvmStatic
    fun isHideSearch(): Boolean = PreferenceStore.prefs.getBoolean(KEY_HIDE_SEARCH, false)

    @JvmStatic
    fun isDeliveryFeeHidden(): Boolean = PreferenceStore.prefs.getBoolean(KEY_HIDE_DELIVERY_FEE, false)
}
