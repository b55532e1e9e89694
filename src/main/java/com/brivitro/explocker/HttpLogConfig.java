/*
 * Plain holder of HTTP settings: the caller fills the Builder's public fields directly, then
 * passes it to the constructor, which copies the six values.
 */
package com.brivitro.explocker;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogConfig {

    public String tag;
    public int timeout;
    public String baseUrl;
    public boolean enabled;
    public int maxRetries;

    public HttpLoggingInterceptor.Level level;

    /**
     * Fields are copied one by one, so reassigning builder fields afterwards leaves this config
     * unchanged.
     */
    public HttpLogConfig(Builder b) {
        tag = b.tag;
        timeout = b.timeout;
        baseUrl = b.baseUrl;
        enabled = b.enabled;
        maxRetries = b.maxRetries;
        level = b.level;
    }

    public static class Builder {
        public String tag;
        public int timeout;
        public String baseUrl;
        public boolean enabled;
        public int maxRetries;
        public HttpLoggingInterceptor.Level level;
    }


}
