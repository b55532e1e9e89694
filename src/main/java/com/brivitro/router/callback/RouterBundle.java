/*
 * String-keyed container of arbitrary values backed by an ArrayMap, with typed reads that fall
 * back to a default.
 */
package com.brivitro.router.callback;

import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import java.util.Set;

public class RouterBundle {
    private final ArrayMap<String, Object> mData;

    /**
     * android.util.ArrayMap exists only from API 19, hence the KitKat requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public RouterBundle() {
        this.mData = new ArrayMap<>();
    }

    public void clear() {
        this.mData.clear();
    }

    public boolean containsKey(String key) {
        return this.mData.containsKey(key);
    }

    /**
     * Get size
     */
    public int getSize() {
        return this.mData.size();
    }

    /**
     * Returns defaultValue when the key is absent or maps to null; the cast is unchecked, so a
     * wrong type surfaces as ClassCastException where the caller uses the result.
     */
    public <T> T getValue(String key, T defaultValue) {
        Object value = this.mData.get(key);
        if (value == null) {
            return defaultValue;
        } else {
            return (T) value;
        }
    }

    public Set<String> keySet() {
        return this.mData.keySet();
    }

    public void putValue(String key, Object value) {
        this.mData.put(key, value);
    }

    public void remove(String key) {
        this.mData.remove(key);
    }
}
