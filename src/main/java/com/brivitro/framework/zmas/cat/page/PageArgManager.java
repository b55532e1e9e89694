/*
 * Keeps one argument map per page object in a single shared instance. Keys are held weakly, so an
 * entry goes away once its page is garbage collected, even if remove is never called. The
 * synchronized wrapper lets any thread call put, get and remove.
 */
package com.brivitro.framework.zmas.cat.page;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面的自定义上报参数，随页面离开时的上报一起发送
 */
public class PageArgManager {

    private static final PageArgManager INSTANCE = new PageArgManager();

    private final Map<Object, Map<String, Object>> args = Collections.synchronizedMap(new WeakHashMap<>());

    private PageArgManager() {
    }

    public static PageArgManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null context is ignored. A second put for the same context replaces the earlier map, and
     * the map is stored as given.
     */
    public void put(Object context, Map<String, Object> map) {
        if (context != null) {
            args.put(context, map);
        }
    }

    public Map<String, Object> get(Object context) {
        return context == null ? null : args.get(context);
    }

    public void remove(Object context) {
        if (context != null) {
            args.remove(context);
        }
    }
}
