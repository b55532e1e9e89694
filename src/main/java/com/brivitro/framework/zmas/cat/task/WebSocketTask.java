/*
 * Records a WebSocket metric whose metric key comes from the caller's metricValue.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class WebSocketTask extends CatTask {

    private static final String TASK_TYPE = "websocket";
    private final Map<String, Object> wsData;

    public WebSocketTask( String moduleId, String metricValue, Map<String, Object> wsData) {
        super(moduleId, metricValue, TASK_TYPE, null);
        this.wsData = wsData;
    }

    @Override
    public void initData(Map<String, Object> data) {
        // Applied at call time after the base entries, so wsData replaces any same-named key.
        if (wsData != null) data.putAll(wsData);
    }
}
