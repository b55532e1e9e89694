/*
 * Wraps one shared Gson instance for converting objects to and from JSON.
 */
package com.brivitro.framework.pickerview.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Any failure is logged and swallowed, so a caller gets null for both malformed JSON and a
     * literal JSON null.
     */
    public static <T> T fromJson(String json, Type type) {
        T t = null;
        try {
            t = gson.fromJson(json, type);
        } catch (Throwable throwable) {
            Log.e("fromJson", throwable.getMessage());
        }
        return t;
    }

    /**
     * Copies a list by serialising it and reading it back as an array of the element type; the
     * result is fixed-size and backed by that array.
     */
    public static <T> List<T> getList(List<T> t, Class<T[]> tClass) {
        Gson gson = GsonUtil.gson;
        String json = gson.toJson(t);
        return Arrays.asList(gson.fromJson(json, tClass));
    }
}
