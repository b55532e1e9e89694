package com.brivitro.framework.zmas.base.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Wraps and extends the android Uri class
 */
public class UriUtils {


    /**
     * Appends a new parameter to the query section of the specified URI
     *
     * @param srcUri The uri to append the parameter to
     * @param key    The query parameter key
     * @param value  The query parameter value
     * @return The uri updated with the new query parameter
     */
    public static String appendQueryParameter(String srcUri, String key, String value) {
        // An existing parameter with the same key is kept, and a second one is appended.
        // Uri.Builder encodes the key and value.
        Uri dest = Uri.parse(srcUri);
        Uri.Builder builder = dest.buildUpon();
        builder.appendQueryParameter(key, value);
        dest = builder.build();
        return dest.toString();
    }

    /**
     * 获取 参数
     *
     * @param url 链接
     * @param key 需要获取的key
     * @param <T> 返回值的类型
     */
    public static <T> T getQueryParameter(String url, String key) {
        Uri dest = Uri.parse(url);
        // Unchecked cast. The value is always a decoded String or null, so T must accept a String.
        return (T) dest.getQueryParameter(key);
    }

    public static <T> T getQueryParameter(String url, String key, T type) {
        Uri dest = Uri.parse(url);
        String result = dest.getQueryParameter(key);
        // The fallback is returned for both an absent value and an empty one.
        return TextUtils.isEmpty(result) ? type : (T) result;
    }

    /**
     * Same rewrite as the router's UriUtils.updateQueryParameter: only a parameter named exactly
     * key is replaced, with key and value taken literally.
     */
    public static String updateQueryParameter(String url, String key, String value) {
        return com.brivitro.router.util.UriUtils.updateQueryParameter(url, key, value);
    }
}
