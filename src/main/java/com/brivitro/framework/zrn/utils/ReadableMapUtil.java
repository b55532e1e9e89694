/*
 * Converts between bridge maps and arrays, JSON text, org.json objects and plain Java maps and
 * lists. The typed getters check a key with has and then coerce across the number, string and
 * boolean types. The toWritable methods walk their source and send each value through putValue or
 * pushValue. Those two recurse into nested JSON objects, arrays, maps and lists, so any depth ends
 * up as nested bridge values.
 */
package com.brivitro.framework.zrn.utils;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 桥接参数（ReadableMap/ReadableArray）的读取与转换。
 * 读值时类型不符会尽量转换（数字与字符串互转），取不到时返回默认值。
 * 新建的 Map/Array 为纯 Java 实现（JavaOnlyMap/JavaOnlyArray），不依赖 JS 引擎的本地库。
 */
public class ReadableMapUtil {

    /**
     * One Gson instance serves both toJson methods.
     */
    private static final Gson GSON = new Gson();

    private static boolean has(@Nullable ReadableMap map, String key) {
        // A key that is absent, or that holds a JS null, counts as missing, so every getter
        // returns its default in both cases.
        return map != null && key != null && map.hasKey(key) && !map.isNull(key);
    }

    public static String getString(@Nullable ReadableMap map, String key) {
        return getString(map, key, null);
    }

    public static String getString(@Nullable ReadableMap map, String key, String defaultValue) {
        if (!has(map, key)) {
            return defaultValue;
        }
        ReadableType type = map.getType(key);
        switch (type) {
            case String:
                return map.getString(key);
            case Number:
                double d = map.getDouble(key);
                // Whole numbers print without a decimal: 3.0 becomes "3" and 2.5 stays "2.5".
                // Infinity is kept out of the long cast, so it prints as "Infinity". NaN fails the
                // equality test and prints as "NaN".
                return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
            case Boolean:
                return String.valueOf(map.getBoolean(key));
            case Map:
                // Nested maps and arrays come back as JSON text.
                return toJson(map.getMap(key));
            case Array:
                return toJson(map.getArray(key));
            default:
                return defaultValue;
        }
    }

    public static int getInt(@Nullable ReadableMap map, String key, int defaultValue) {
        // The double is cut toward zero, so 2.9 gives 2 and -2.9 gives -2. Text such as "7.8" also
        // goes through getDouble and gives 7.
        return (int) getDouble(map, key, defaultValue);
    }

    public static double getDouble(@Nullable ReadableMap map, String key, double defaultValue) {
        if (!has(map, key)) {
            return defaultValue;
        }
        ReadableType type = map.getType(key);
        if (type == ReadableType.Number) {
            return map.getDouble(key);
        }
        if (type == ReadableType.String) {
            try {
                // Surrounding spaces are trimmed, so " 42 " parses to 42.0, and text that is not a
                // number gives the default.
                return Double.parseDouble(map.getString(key).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        if (type == ReadableType.Boolean) {
            // A boolean reads as a number, true as 1 and false as 0.
            return map.getBoolean(key) ? 1 : 0;
        }
        return defaultValue;
    }

    public static boolean getBoolean(@Nullable ReadableMap map, String key, boolean defaultValue) {
        if (!has(map, key)) {
            return defaultValue;
        }
        ReadableType type = map.getType(key);
        if (type == ReadableType.Boolean) {
            return map.getBoolean(key);
        }
        if (type == ReadableType.String) {
            String value = map.getString(key);
            // Only "true" or "false" in any letter case, plus "1" and "0", are understood. Other
            // text, such as "yes", gives the default.
            if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
                return true;
            }
            if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
                return false;
            }
            return defaultValue;
        }
        if (type == ReadableType.Number) {
            // Any nonzero number is true, including 0.5 and -1.
            return map.getDouble(key) != 0;
        }
        return defaultValue;
    }

    @Nullable
    public static HashMap<String, Object> toHashMap(@Nullable ReadableMap map) {
        // Gives null rather than an empty map for null input, unlike the toWritableMap methods.
        return map == null ? null : map.toHashMap();
    }

    /**
     * JSON text of the map; "{}" for null.
     */
    public static String toJson(@Nullable ReadableMap map) {
        // The map is first turned into Java collections, so Gson writes its entries instead of the
        // bridge object's own fields.
        return map == null ? "{}" : GSON.toJson(map.toHashMap());
    }

    /**
     * JSON text of the array; "[]" for null.
     */
    public static String toJson(@Nullable ReadableArray array) {
        return array == null ? "[]" : GSON.toJson(array.toArrayList());
    }

    /**
     * A map from JSON object text; empty when the text is null or not a JSON object.
     */
    public static WritableMap toWritableMap(@Nullable String json) {
        // Blank text, such as "  ", gives an empty map without trying to parse it.
        if (json == null || json.trim().isEmpty()) {
            return new JavaOnlyMap();
        }
        try {
            return toWritableMap(new JSONObject(json));
        } catch (JSONException e) {
            return new JavaOnlyMap();
        }
    }

    /**
     * A writable copy of the map; empty for null.
     */
    public static WritableMap toWritableMap(@Nullable ReadableMap map) {
        WritableMap result = new JavaOnlyMap();
        if (map != null) {
            // merge copies the source entries into the new JavaOnlyMap, so later writes to the
            // result do not go through the source map.
            result.merge(map);
        }
        return result;
    }

    public static WritableMap toWritableMap(@Nullable JSONObject json) {
        WritableMap result = new JavaOnlyMap();
        if (json == null) {
            return result;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns JSONObject.NULL for a JSON null, and putValue stores that as a null
            // entry.
            putValue(result, key, json.opt(key));
        }
        return result;
    }

    public static WritableMap toWritableMap(@Nullable Map<String, ?> map) {
        WritableMap result = new JavaOnlyMap();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            putValue(result, entry.getKey(), entry.getValue());
        }
        return result;
    }

    public static WritableArray toWritableArray(@Nullable JSONArray json) {
        WritableArray result = new JavaOnlyArray();
        if (json == null) {
            return result;
        }
        for (int i = 0; i < json.length(); i++) {
            // Elements are pushed in index order, so their positions match the JSON array.
            pushValue(result, json.opt(i));
        }
        return result;
    }

    public static WritableArray toWritableArray(@Nullable List<?> list) {
        WritableArray result = new JavaOnlyArray();
        if (list == null) {
            return result;
        }
        for (Object value : list) {
            pushValue(result, value);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void putValue(WritableMap map, String key, Object value) {
        // Java null and the org.json null marker both become a null entry.
        if (value == null || value == JSONObject.NULL) {
            map.putNull(key);
        } else if (value instanceof String) {
            map.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            map.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Number) {
            // Long, Float, Double and any other Number are stored through doubleValue, so 7L is
            // stored as 7.0.
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof JSONObject) {
            map.putMap(key, toWritableMap((JSONObject) value));
        } else if (value instanceof JSONArray) {
            map.putArray(key, toWritableArray((JSONArray) value));
        } else if (value instanceof ReadableMap) {
            // A bridge map is copied through toWritableMap, which builds a fresh JavaOnlyMap with
            // merge.
            map.putMap(key, toWritableMap((ReadableMap) value));
        } else if (value instanceof Map) {
            map.putMap(key, toWritableMap((Map<String, ?>) value));
        } else if (value instanceof List) {
            map.putArray(key, toWritableArray((List<?>) value));
        } else {
            // Any other object is stored as its toString text.
            map.putString(key, String.valueOf(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static void pushValue(WritableArray array, Object value) {
        // Follows the same order of type checks as putValue, but appends to the array instead of
        // setting a key.
        if (value == null || value == JSONObject.NULL) {
            array.pushNull();
        } else if (value instanceof String) {
            array.pushString((String) value);
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            array.pushInt(((Number) value).intValue());
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof JSONObject) {
            array.pushMap(toWritableMap((JSONObject) value));
        } else if (value instanceof JSONArray) {
            array.pushArray(toWritableArray((JSONArray) value));
        } else if (value instanceof ReadableMap) {
            array.pushMap(toWritableMap((ReadableMap) value));
        } else if (value instanceof Map) {
            array.pushMap(toWritableMap((Map<String, ?>) value));
        } else if (value instanceof List) {
            array.pushArray(toWritableArray((List<?>) value));
        } else {
            array.pushString(String.valueOf(value));
        }
    }
}
