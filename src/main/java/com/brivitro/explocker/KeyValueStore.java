/*
 * Key-value storage with two backends: the static put method and INSTANCE use the process-wide
 * default MMKV store, while an instance built with a context and a name uses a private
 * SharedPreferences file of that name. Most instance methods pick their backend by whether store
 * is set.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class KeyValueStore {

    /**
     * kv is created when the class loads, so MMKV must already be initialised before any member of
     * this class is first used.
     */
    public static final MMKV kv = MMKV.defaultMMKV();

    public static final Gson gson = new Gson();

    /**
     * 按类型保存
     */
    public static void put(String key, Object value) {
        // A null value is skipped, so it neither writes nor clears the key.
        if (value == null) return;
        if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            kv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            kv.encode(key, (byte[]) value);
        } else {
            // Other types, including Short, Character and custom objects, are stored as Gson JSON
            // text; a list of 1 and 2, for example, becomes the string "[1,2]".
            kv.encode(key, gson.toJson(value));
        }
    }

    /**
     * 默认存储(MMKV)的实例入口；按名称分开的存储（如ZRN的"LEGO_ZRN_DATA"）由构造函数得到，存于SharedPreferences
     */
    public static final KeyValueStore INSTANCE = new KeyValueStore();

    private SharedPreferences store;

    /**
     * Leaves store null, which routes every read and write of INSTANCE to kv.
     */
    private KeyValueStore() {
    }

    public KeyValueStore(Context context, String name) {
        store = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Returns null when the key is missing.
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return store != null ? store.getString(key, defaultValue) : kv.decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        if (store != null) {
            // apply writes asynchronously, so the change is visible in memory at once but may not
            // be on disk yet.
            store.edit().putString(key, value).apply();
        } else {
            kv.encode(key, value);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store != null ? store.getBoolean(key, defaultValue) : kv.decodeBool(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return store != null ? store.getInt(key, defaultValue) : kv.decodeInt(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        return kv.decodeDouble(key, defaultValue);
    }

    public void remove(String key) {
        if (store != null) {
            store.edit().remove(key).apply();
        } else {
            kv.removeValueForKey(key);
        }
    }
}
