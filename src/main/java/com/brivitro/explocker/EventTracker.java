package com.brivitro.explocker;

import com.brivitro.framework.zmas.ZMASCat;

import java.util.HashMap;
import java.util.Map;

/**
 * The push module's events ("zpush_*" with their parameters), handed to the app's event tracker
 * (ZMAS cat events, which reach the collector).
 */
public class EventTracker {

    @SuppressWarnings("unchecked")
    public static void logEvent(String event, Map<String, ?> params) {
        ZMASCat.event(event, (Map<String, Object>) params);
    }

    public static void track(String event, Map<String, ?> params) {
        logEvent(event, params);
    }

    /**
     * One parameter: the channel (brand) mapped to the message text.
     */
    public static Map<String, Object> params(String brand, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(brand == null ? "" : brand, value);
        return map;
    }
}
