/*
 * Hands out the shared preferences the web container's storage uses: one global file and one file
 * per mini app id. Both are only available after init has been called.
 */
package com.brivitro.explocker

import android.content.Context
import android.content.SharedPreferences

/**
 * 存储管理：全局的SharedPreferences与每个小程序(ssoAppId)各自的SharedPreferences
 */
object SharedPrefsManager {
    private var context: Context? = null

    @JvmField
    var globalPreferences: SharedPreferences? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        globalPreferences = context.getSharedPreferences("webapp_global_storage", Context.MODE_PRIVATE)
    }

    /**
     * Without init there is no context, and the result is null. A null or empty id gives the
     * global file, while id "a1" gives the file "webapp_storage_a1".
     */
    fun getPreferences(appId: String?): SharedPreferences? {
        val ctx = context ?: return null
        return if (appId.isNullOrEmpty()) globalPreferences else ctx.getSharedPreferences("webapp_storage_$appId", Context.MODE_PRIVATE)
    }

    fun getAppPreferences(appId: String?): SharedPreferences? = getPreferences(appId)

    fun removeGlobal(key: String?) {
        globalPreferences?.edit()?.remove(key)?.apply()
    }
}
