/*
 * Parameter holders for notify calls: Add and Remove carry only an event name, and Post adds a
 * params map.
 */
package com.brivitro.framework.zmas.window.api.request;

import java.util.Map;

/**
 * ZMNotify 各方法的参数
 */
public class ZMASNotifyBean {

    public static class Add {
        public String name;
    }

    public static class Post {
        public String name;
        public Map<String, Object> params;
    }

    public static class Remove {
        public String name;
    }
}
