/*
 * Wraps one shared Gson instance for converting objects to JSON and back.
 */
package com.brivitro.framework.zmas.crash.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null instead of throwing when parsing fails, after logging the exception message
     * under the fromJson tag.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type typeOfT) {
        T data = null;
        try {
            data = gson.fromJson(json, typeOfT);
        } catch (Throwable e) {
            Log.e("fromJson", e.getMessage());
        }
        return data;
    }

}
