/*
 * Wraps fastjson serialization and parsing so that failures return null instead of throwing.
 */
package com.brivitro.router.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

public class GsonUtil {
    public static String toJson(Object object) {
        // Null gives null, and a String is returned as it is, not quoted as a JSON string. A
        // serialization exception also yields null.
        if (object == null) {
            return null;
        } else if (object instanceof String) {
            return (String) object;
        } else {
            try {
                return JSON.toJSONString(object);
            } catch (Exception e) {
                // 序列化失败时返回 null
            }
        }
        return null;
    }

    public static <T> T parseObject(String text, Class<T> cls) {
        T object = null;
        try {
            object = JSON.parseObject(text, cls);
        } catch (Exception e) {
            // On any parse exception, logs the raw input under the tag GsonUtil and returns null.
            Log.e("GsonUtil", "" + text);
        }
        return object;
    }

    public static <T> T parseObject(String text, TypeReference<T> typeReference, Feature... features) {
        T object = null;
        try {
            object = JSON.parseObject(text, typeReference, features);
        } catch (Exception e) {
            Log.e("GsonUtil", "" + text);
        }
        return object;
    }
}
