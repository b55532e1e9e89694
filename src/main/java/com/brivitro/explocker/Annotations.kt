@file:JvmName("InstallUuid")

package com.brivitro.explocker

import android.content.Context
import java.util.UUID

/**
 * This install's id: made once and kept in the app's prefs, so the server ties a graphic code to
 * the device that asked for it.
 */
fun getUUID(context: Context): String {
    val prefs = context.applicationContext.getSharedPreferences("device_uuid", Context.MODE_PRIVATE)
    var uuid = prefs.getString("uuid", null)
    if (uuid.isNullOrEmpty()) {
        uuid = UUID.randomUUID().toString()
        prefs.edit().putString("uuid", uuid).apply()
    }
    return uuid
}
