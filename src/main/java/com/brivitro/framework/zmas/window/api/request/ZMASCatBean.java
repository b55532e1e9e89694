/*
 * Groups parameter holders, one nested class per call shape. Each carries a name and a free-form
 * args map; Track adds type and module, Event adds a page name, and Monitor adds a message and
 * level.
 */
package com.brivitro.framework.zmas.window.api.request;

import java.util.Map;

/**
 * ZMCat 各方法的参数
 */
public class ZMASCatBean {

    public static class Event {
        public String name;
        public String pageName;
        public Map<String, Object> args;
    }

    public static class Track {
        public String type;
        public String name;
        public String module;
        public Map<String, Object> args;
    }

    public static class Custom {
        public String name;
        public Map<String, Object> args;
    }

    public static class Page {
        public String name;
        public Map<String, Object> args;
    }

    public static class Monitor {
        public String name;
        public String message;
        /** 见 CatMonitorType：info、warn、error */
        public String level;
        public Map<String, Object> args;
    }
}
