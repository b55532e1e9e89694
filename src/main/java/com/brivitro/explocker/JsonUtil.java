/*
 * Parses JSON into the given class with one shared Gson instance; any parse exception is logged
 * and gives a null result.
 */
package com.brivitro.explocker;

import android.util.Log;

import com.google.gson.Gson;

public class JsonUtil {
    public static final Gson gson = new Gson();

    public static <T> T parseToEntity(String json, Class<T> classOfT) {
        T entity = null;
        try {
            entity = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.e("parseToEntity:>", e.getMessage(), e);
        }
        return entity;
    }
}
