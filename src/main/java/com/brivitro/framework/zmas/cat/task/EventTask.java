/*
 * Records a named event, using the event name both as the metric key and as an "eventName" entry.
 */
package com.brivitro.framework.zmas.cat.task;

import java.util.Map;

public class EventTask extends CatTask {
    private static final String TASK_TYPE = "event";
    private final String eventName;
    private final String pageName;

    public EventTask(String eventName, String moduleId, String pageName, Map<String, Object> data) {
        super(moduleId, eventName, TASK_TYPE, data);
        this.eventName = eventName;
        this.pageName = pageName;
    }

    @Override
    public void initData(Map<String, Object> data) {
        data.put("eventName", eventName);
        // Written after the base entries, so these replace any caller "eventName" or "pageName".
        data.put("pageName", pageName);
    }
}
