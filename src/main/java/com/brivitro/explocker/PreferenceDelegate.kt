package com.brivitro.explocker

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's settings file under the given key. Reading an absent key gives
 * the default; the default's type (Boolean, Int, Long, Float, String) decides how the value is
 * stored.
 */
class PreferenceDelegate<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        @JvmStatic
        fun getPreferences(): SharedPreferences = PreferenceStore.prefs
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(name, value)

    @Suppress("UNCHECKED_CAST")
    private fun read(key: String, default: T): T {
        val prefs = getPreferences()
        val value: Any? = when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is String -> prefs.getString(key, default)
            else -> throw IllegalArgumentException("$key: unsupported type")
        }
        return value as T
    }

    private fun write(key: String, value: T) {
        val editor = getPreferences().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("$key: unsupported type")
        }
        editor.apply()
    }
}
