package com.brivitro.explocker;

import java.util.HashMap;
import java.util.Map;

/**
 * The push module's event log ("zpush_*" events with their parameters), written through PushLog.
 */
public class EventTracker {

    public static void logEvent(String event, Map<String, ?> params) {
        PushLog.log(event + " " + params);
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
