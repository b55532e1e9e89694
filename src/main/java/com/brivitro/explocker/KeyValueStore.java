package com.brivitro.explocker;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class KeyValueStore {

    /**
     * Single process-wide default MMKV instance, created when the class loads.
     */
    public static final MMKV kv = MMKV.defaultMMKV();

    public static final Gson gson = new Gson();

    /**
     * 按类型保存
     */
    public static void put(String key, Object value) {
        // Null is ignored, so any earlier value under the key stays in place.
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
            // Other types are stored as Gson JSON strings and must be read back as strings, then
            // parsed.
            kv.encode(key, gson.toJson(value));
        }
    }

}
