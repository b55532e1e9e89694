/*
 * Stores one rendering time per page object in a shared instance, keyed weakly so entries go away
 * with the page. put overwrites, remove deletes, and get reads back.
 */
package com.brivitro.framework.zmas.cat.page;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面首次绘制耗时（毫秒），未记录时为 0
 */
public class PageRenderingTimeManager {

    private static final PageRenderingTimeManager INSTANCE = new PageRenderingTimeManager();

    private final Map<Object, Long> times = Collections.synchronizedMap(new WeakHashMap<>());

    private PageRenderingTimeManager() {
    }

    public static PageRenderingTimeManager getInstance() {
        return INSTANCE;
    }

    public void put(Object context, long time) {
        if (context != null) {
            times.put(context, time);
        }
    }

    public long get(Object context) {
        Long time = context == null ? null : times.get(context);
        // A null context and a page never stored both give 0, so a stored 0 can't be told apart
        // from no record.
        return time == null ? 0 : time;
    }

    public void remove(Object context) {
        if (context != null) {
            times.remove(context);
        }
    }
}
