/*
 * Wraps two JSON libraries behind one null-on-failure API: Gson for toJson and parse, fastjson for
 * parseObject. Every failure is logged under the "GsonUtil" tag and turned into null. Callers
 * therefore cannot tell bad input from a JSON null.
 */
package com.brivitro.framework.zmas.base.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 转换。解析失败时返回 null，不抛出
 */
public class GsonUtil {

    /**
     * One Gson instance is shared by all calls; a Gson instance can be used from several threads.
     */
    private static final Gson gson = new Gson();

    /**
     * A String is returned as it is; null gives null.
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        // Without this check a String would be serialized again and come back wrapped in quotes
        // and escaped.
        if (object instanceof String) {
            return (String) object;
        }
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            Log.e("GsonUtil", "toJson: " + e.getMessage());
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            Log.e("GsonUtil", "parse: " + json);
            return null;
        }
    }

    public static <T> T parse(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Log.e("GsonUtil", "parse: " + json);
            return null;
        }
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (Exception e) {
            Log.e("GsonUtil", "parseObject: " + text);
            return null;
        }
    }

    /**
     * The TypeReference carries generic type arguments, such as List<Track>, that a Class cannot.
     */
    public static <T> T parseObject(String text, TypeReference<T> typeReference) {
        try {
            return JSON.parseObject(text, typeReference);
        } catch (Exception e) {
            Log.e("GsonUtil", "parseObject: " + text);
            return null;
        }
    }
}
