/*
 * Turns JSON text into an object of a requested Type by trying an ordered list of TypeConverter
 * instances. fromJson trims the text, wraps bracketed text in org.json.alipay.a and braced text in
 * org.json.alipay.b, and passes any other text on as the plain string. convert then asks each
 * converter in list order and returns the first non-null result.
 */
package com.brivitro.explocker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonConverter {
    /**
     * List order is priority: an earlier converter wins when it handles the class and returns
     * non-null. The list is public and mutable, so any converter added later is tried last.
     */
    public static List<TypeConverter> converters = new ArrayList<>();

    static {
        converters.add(new PassThroughConverter());
        converters.add(new StringConverter());
        converters.add(new BooleanConverter());
        converters.add(new ListConverter());
        converters.add(new MapConverter());
        converters.add(new NumberConverter());
        converters.add(new DateConverter());
        converters.add(new EnumConverter());
    }


    public static final Object fromJson(String json, Type type) {
        // Null or empty input returns null before any parsing.
        if (json == null || json.length() == 0) return null;
        json = json.trim();
        Object object;
        // Both ends are checked, so text like "[1] x" is not wrapped and instead goes to convert
        // as a string.
        if (json.startsWith("[") && json.endsWith("]")) {
            object = new org.json.alipay.a(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            object = new org.json.alipay.b(json);
        } else {
            // 不是集合，也不是对象，直接程序自己解析，很明显是一个基本数据类型
            return convert(json, type);
        }
        return convert(object, type);
    }

    public static final <T> T convert(Object object, Type returnType) {
        // Converters are matched on the class derived from returnType, but each one is given the
        // full returnType.
        Class type = Preconditions2.getRawType(returnType);
        for (TypeConverter converter : converters) {
            if (converter.canHandle(type)) {
                T value = (T) converter.deserialize(object, returnType);
                if (value != null) {
                    return value;
                }
            }
        }
        // Returns null when no converter handles the class, or when every converter that does
        // returns null.
        return null;
    }
}
