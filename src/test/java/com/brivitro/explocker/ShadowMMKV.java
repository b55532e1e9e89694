/*
 * Replaces MMKV's native store with in-process maps so that the app's key-value calls run under
 * Robolectric. mmkvWithID gives each store id a long handle, numbered in the order the ids are
 * first seen, and builds a real MMKV around that handle; the encode and decode methods receive the
 * handle and read or write its map. Instance methods without a handle parameter read it back from
 * the MMKV's nativeHandle field. The maps are static, so stores outlive one test's Application in
 * the same JVM, and every access to them holds the class lock.
 */
package com.brivitro.explocker;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MMKV's native store (its .so is built for Android devices only) as an in-memory map per store id,
 * so that the app's MMKV calls (ZMAS packages, KeyValueStore) run on Robolectric.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Values keep the boxed type they were encoded with and each decode casts to its own type, so
     * a key must be read as it was written: an Integer from encodeInt would fail the cast in
     * decodeLong.
     */
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();
    /**
     * Entries are never removed, so an id keeps its handle and its data for the whole process.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    /**
     * Set by initialize; null until then.
     */
    private static String rootDir;

    @RealObject
    private MMKV real;

    @Implementation
    protected static String initialize(Context context) {
        // Only the path is worked out; no folder is made.
        rootDir = context.getFilesDir().getPath() + "/mmkv";
        return rootDir;
    }

    @Implementation
    protected static String getRootDir() {
        return rootDir;
    }

    @Implementation
    protected static synchronized MMKV mmkvWithID(String id) {
        Long handle = handles.get(id);
        if (handle == null) {
            // Handles run 1, 2, 3 by first use; size() + 1 stays unique because no entry is ever
            // removed, and 0 is never issued.
            handle = (long) handles.size() + 1;
            handles.put(id, handle);
            stores.put(handle, new HashMap<>());
        }
        // Each call makes a new MMKV object, but objects with the same handle share one map.
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, handle));
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        // The default store is just another id and gets its handle the same way.
        return mmkvWithID("mmkv.default");
    }

    private static synchronized Object put(long handle, String key, Object value) {
        stores.get(handle).put(key, value);
        return value;
    }

    private static synchronized Object get(long handle, String key, Object defaultValue) {
        Object value = stores.get(handle).get(key);
        // A missing key, or a value stored as null, gives defaultValue.
        return value == null ? defaultValue : value;
    }

    private long handle() {
        // The field the constructor in mmkvWithID filled with the handle.
        return ReflectionHelpers.getField(real, "nativeHandle");
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string removes the key, so a later decode returns its default.
        if (value == null) {
            removeValueForKey(handle, key);
        } else {
            put(handle, key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return (String) get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        // put returns the boxed value, which is never null, so this reports true.
        return put(handle, key, value) != null;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        // A missing key returns the boxed default, so the unboxing never sees null.
        return (Boolean) get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value) != null;
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return (Integer) get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value) != null;
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return (Long) get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value) != null;
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value) != null;
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return (Double) get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        // A null array is stored as null and reports false; lookups then treat the key as missing.
        return put(handle, key, value) != null;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        synchronized (ShadowMMKV.class) {
            stores.get(handle).remove(key);
        }
    }

    @Implementation
    protected String[] allKeys() {
        synchronized (ShadowMMKV.class) {
            // Copies the keys into a new array, so callers can walk it while other threads write.
            return stores.get(handle()).keySet().toArray(new String[0]);
        }
    }

    @Implementation
    protected void clearAll() {
        synchronized (ShadowMMKV.class) {
            // Empties the map but keeps the id's handle, so later mmkvWithID calls for that id
            // share the emptied store.
            stores.get(handle()).clear();
        }
    }
}
