/*
 * Wraps Gson so that conversion failures are printed and turned into a null result instead of
 * being thrown.
 */
package com.brivitro.explocker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtil2 {

    public static Gson GSON = new GsonBuilder().serializeNulls()
        .setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * 对象转成json串
     *
     * @param t   要转json的对象
     * @param <T> 泛型
     * @return json串
     */
    public static <T> String toJson(T t) {
        String json = null;
        try {
            // Uses a default new Gson rather than GSON, so null fields are dropped and the date
            // pattern is not applied.
            json = new Gson().toJson(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 解析json字符串
     */
    public static <T> T fromJson(String jsonString,
        Class<T> classOfT) {
        T t = null;
        try {
            t = GSON.fromJson(jsonString, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }
}
