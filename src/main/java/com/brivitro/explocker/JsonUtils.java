/*
 * Gson-based JSON helpers that share one static Gson instance. toJson and toJsonOrNull differ only
 * when GSON is null: the first returns "" and the second returns null. fromJson parses leniently,
 * and parseList maps a JSON array into a typed list.
 */
package com.brivitro.explocker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JOSN数据(包含一些JSON字段的字段)可以相应的Bean即可，无需再对JSON进行操作
 */
public class JsonUtils {

    /**
     * Public and non-final, so other code can replace it; every method checks it for null.
     */
    public static Gson GSON;
    static {
        if (GSON == null) {
            GSON = new Gson();
        }
    }

    public static <T> String toJson(T entity) {//泛型，表示传入的数据类型，可以是List，可以是bean
        String content = "";
        if (null != GSON) {//使用Gson框架对传入的Bean进行序列化成JSON字符串
            content = GSON.toJson(entity);
        }
        return content;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T result = null;
        if (GSON != null) {
            JsonReader reader = new JsonReader(new StringReader(json));
            // Lenient mode accepts looser syntax than strict JSON, such as unquoted names.
            reader.setLenient(true);
            result = GSON.fromJson(reader, cls);//将json反序列化成Bean，Java实体类
        }
        return result;
    }

    public static String toJsonOrNull(Object entity) {
        String content = null;
        if (null != GSON) {
            content = GSON.toJson(entity);
        }
        return content;
    }

    /**
     * Parses a JSON array into a list of cls; blank or non-array text gives an empty list.
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        // A parse error stops the loop and returns the items converted so far; for example "[1,2"
        // with Integer gives an empty or partial list instead of throwing, and an object root such
        // as "{}" gives an empty list.
        List<T> list = new ArrayList<>();
        if (GSON == null || json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonArray()) {
                for (JsonElement item : root.getAsJsonArray()) {
                    list.add(GSON.fromJson(item, cls));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }

}
