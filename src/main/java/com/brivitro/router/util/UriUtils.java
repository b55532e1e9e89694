/*
 * String helpers for reading, adding and replacing query parameters on URI strings, plus a regex
 * test for URL shape. Reads go through Android's Uri parser, while updateQueryParameter edits the
 * raw string with a regular expression.
 */
package com.brivitro.router.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uri工具
 */
public class UriUtils {
    private static final String REGEX = "[a-zA-z]+://[^\\s]*";

    /**
     * URI 拼接参数
     */
    public static String appendQueryParameter(String uri, String key, String value) {
        Uri parsed = Uri.parse(uri);
        Uri.Builder builder = parsed.buildUpon();
        // Adds another pair even when the key already exists; updateQueryParameter replaces a
        // value instead.
        builder.appendQueryParameter(key, value);
        return builder.build().toString();
    }

    /**
     * 查询是否包含参数
     */
    public static boolean containsQueryParameter(String url, String key) {
        // An empty or null url or key yields false.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return false;
        }
        boolean contains = false;
        Uri uri = Uri.parse(url);
        Set<String> parameterNames = uri.getQueryParameterNames();
        if (parameterNames != null && parameterNames.contains(key)) {
            contains = true;
        }
        return contains;
    }

    /**
     * 获取请求参数
     */
    public static <T> T getQueryParameter(String url, String key) {
        // The result is the decoded String or null; T only saves the caller a cast.
        return (T) Uri.parse(url).getQueryParameter(key);
    }

    /**
     * 判断是否是url
     */
    public static boolean isUrl(String str) {
        Pattern p = Pattern.compile(REGEX);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 更新URI的参数
     */
    public static String updateQueryParameter(String uri, String key, String value) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(key)) {
            return uri;
        }
        String pattern = "(^|[?&])" + Pattern.quote(key) + "=[^&]*";
        String replacement = "$1" + Matcher.quoteReplacement(key + "=" + value);
        return uri.replaceAll(pattern, replacement);
    }

    public static <T> T getQueryParameter(String url, String key, T defaultValue) {
        Uri uri = Uri.parse(url);
        String query = uri.getQueryParameter(key);
        // A missing or empty value returns defaultValue. Otherwise the default's runtime type
        // picks the conversion, so "12" with default 7 gives 12 and "abc" gives 7.
        if (TextUtils.isEmpty(query)) return defaultValue;
        try {
            return (T) convert(query, defaultValue);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static Object convert(String value, Object type) {
        if (type instanceof Integer) return Integer.valueOf(value);
        if (type instanceof Long) return Long.valueOf(value);
        // Boolean.valueOf never throws: any text other than "true", ignoring case, gives false.
        if (type instanceof Boolean) return Boolean.valueOf(value);
        if (type instanceof Double) return Double.valueOf(value);
        if (type instanceof Float) return Float.valueOf(value);
        // A default of any other type, or null, returns the raw String.
        return value;
    }
}
