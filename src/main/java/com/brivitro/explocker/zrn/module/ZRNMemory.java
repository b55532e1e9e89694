/*
 * Lets JavaScript read, write and remove key-value pairs, registered under the module name
 * ERNMemory. Each method picks one of three stores from its params map in the same order.
 * KeyValueStore is used when useSvMode is true; otherwise a private SharedPreferences file named
 * by fileName is used when that name is non-empty; otherwise the app-wide PreferenceStore is used.
 * A value must be read with the same useSvMode and fileName it was written with, or the read goes
 * to a different store. All methods are blocking synchronous calls, so JavaScript gets results
 * directly.
 */
package com.brivitro.explocker.zrn.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.explocker.KeyValueStore;
import com.brivitro.explocker.PreferenceStore;
import com.brivitro.framework.zrn.modules.LegoRNJavaModule;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

public class ZRNMemory extends LegoRNJavaModule {
    public ZRNMemory(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript refers to this module as ERNMemory, not by the class name.
        return "ERNMemory";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public Boolean getBoolean(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        // useSvMode defaults to false and is checked before fileName, so it wins when both are
        // given. TextUtils.isEmpty treats a null fileName like an empty one.
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            return KeyValueStore.INSTANCE.getBoolean(key, false);
        } else if (!TextUtils.isEmpty(fileName)) {
            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // A missing key reads as false in every store.
            return preferences.getBoolean(key, false);
        }
        return PreferenceStore.prefs.getBoolean(key, false);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getString(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            // A missing key gives an empty string in the KeyValueStore and named-file branches;
            // the default branch returns whatever PreferenceStore.getString gives.
            return KeyValueStore.INSTANCE.getString(key, "");
        } else if (!TextUtils.isEmpty(fileName)) {
            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return preferences.getString(key, "");
        }
        return PreferenceStore.getString(key);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public Integer getInteger(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        // defaultValue (0 when absent) is used only by the KeyValueStore and named-file branches.
        int defaultValue = ReadableMapUtil.getInt(params, "defaultValue", 0);
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            return KeyValueStore.INSTANCE.getInt(key, defaultValue);
        } else if (!TextUtils.isEmpty(fileName)) {

            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return preferences.getInt(key, defaultValue);
        }
        // The app-wide store returns -1 for a missing key whatever defaultValue is; setInt writes
        // this store with putInt, which matches this read.
        return PreferenceStore.prefs.getInt(key, -1);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public double getDouble(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            return KeyValueStore.INSTANCE.getDouble(key, 0.0D);
        } else if (!TextUtils.isEmpty(fileName)) {
            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // Named files are read as a float that is widened to double, with 0.0 for a missing
            // key.
            return preferences.getFloat(key, 0.0F);
        }
        // The contains check makes a missing key return -1; decoding -1L as bits would give NaN
        // instead.
        if (!PreferenceStore.prefs.contains(key)) {
            return -1D;
        }
        // The app-wide store holds a double as its raw 64-bit pattern in a long. For example, 1.5
        // is stored as 0x3FF8000000000000 and decoded back here.
        return Double.longBitsToDouble(PreferenceStore.prefs.getLong(key, -1L));
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void setString(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        String value = ReadableMapUtil.getString(params, "value");
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            KeyValueStore.put(key, value);
        } else if (!TextUtils.isEmpty(fileName)) {
            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a getString that follows sees the new value.
            preferences.edit().putString(key, value).apply();
        } else {
            PreferenceStore.putString(key, value);
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void setInt(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        // A missing value is written as 0.
        int value = ReadableMapUtil.getInt(params, "value", 0);
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            KeyValueStore.put(key, value);
        } else if (!TextUtils.isEmpty(fileName)) {
            SharedPreferences preferences = getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            preferences.edit().putInt(key, value).apply();
        } else {
            PreferenceStore.prefs.edit().putInt(key, value).apply();
        }
    }


    @ReactMethod(isBlockingSynchronousMethod = true)
    public void clear(ReadableMap params) {
        String fileName = ReadableMapUtil.getString(params, "fileName");
        String key = ReadableMapUtil.getString(params, "key");
        boolean useSvMode = ReadableMapUtil.getBoolean(params, "useSvMode", false);
        if (useSvMode) {
            KeyValueStore.INSTANCE.remove(key);
        } else if (!TextUtils.isEmpty(fileName)) {
            // Removes only this one key; other keys in the file stay.
            getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
        } else {
            PreferenceStore.remove(key);
        }
    }
}
